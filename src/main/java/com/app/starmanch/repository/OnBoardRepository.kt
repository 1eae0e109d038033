/*
 * Wraps each onboarding network call in a LiveData stream that a screen can observe. Each public
 * method builds its own MutableLiveData and sets a loading state at once on the caller's thread.
 * It then checks the network once and either sets a no-network state or subscribes to the Rx call,
 * with the request on the io scheduler and results on the main thread. The result handler compares
 * the reply's status or code with APIConstants.SUCCESS to build a success or error APIResource,
 * and a failed request becomes an error carrying the throwable's message. Each subscription is
 * added to the single compositeDisposable this object holds.
 */
package com.app.starmanch.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.starmanch.api.APIConstants
import com.app.starmanch.api.ApiHelperClass
import com.app.starmanch.api.requestmodel.ForgotPasswordRequestModel
import com.app.starmanch.api.requestmodel.LoginRequestModel
import com.app.starmanch.api.requestmodel.SendOtpRequestModel
import com.app.starmanch.api.requestmodel.SignupRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

object OnBoardRepository {

    /**
     * Shared by every method here, so one container holds the subscriptions started by all callers
     * of the repository.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Emits loading, then exactly one of success, error or noNetwork. Each Event wraps one state.
     */
    fun callLogInAPI(signInRequestModel: LoginRequestModel): LiveData<Event<APIResource<LoginResponse>>> {
        // A fresh LiveData per call, so two calls give two independent streams, and the caller
        // must observe the object returned here.
        val data: MutableLiveData<Event<APIResource<LoginResponse>>> = MutableLiveData()
        // LiveData only allows setValue on the main thread, so this method must be called from
        // there. LiveData keeps only the latest value, so an observer that attaches after the
        // no-network branch has run sees noNetwork and never sees loading.
        data.value = Event(APIResource.loading())
        // Network state is read once, here. If the connection drops during the request, the
        // failure arrives through the error callback below, not through the noNetwork branch.
        if (Utils.isNetworkAvailable()) {
            // subscribeOn(io) runs the request off the main thread and observeOn(mainThread)
            // brings both callbacks back to it, which is what lets the success handler use
            // setValue.
            val disposable = ApiHelperClass.APIClient.callLogInAPI(signInRequestModel).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                if (response == null) {
                    // A null response is reported as an error with an empty message and no data.
                    data.setValue(Event(APIResource.error("", null)))
                } else {
                    response.let {
                        if (it.status == APIConstants.SUCCESS) {
                            // Login replies are judged by status, and their payload is converted
                            // into a LoginResponse by getResponseModel. The type is nullable, so a
                            // success may carry null data and observers must allow for that.
                            val responseModel: LoginResponse? =
                                response.getResponseModel(LoginResponse::class.java)
                            data.value = Event(APIResource.success(responseModel, it.message))
                        } else {
                            // A status other than 1 without a message is an error with an empty
                            // message.
                            data.value = Event(APIResource.error(it.message ?: "", null))
                        }
                    }
                }
            }, { throwable -> // any error
                Timber.e(throwable)
                // postValue can be called from any thread; it hands the value to the main thread,
                // where it is set after this callback returns. A throwable without a localized
                // message gives an error with an empty string.
                data.postValue(
                    Event(
                        APIResource.error(
                            throwable.localizedMessage ?: "", null
                        )
                    )
                )
            })
            // The request is not tied to whoever observes the returned LiveData, so it runs to
            // completion even if nobody is observing.
            compositeDisposable.add(disposable)
        } else {
            // No request is made; noNetwork replaces loading synchronously, before the method
            // returns.
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Same flow as callLogInAPI, but the reply is judged by code instead of status, and the whole
     * GeneralResponse is the success data rather than a converted model.
     */
    fun callSignUpAPI(signupRequestModel: SignupRequestModel): LiveData<Event<APIResource<GeneralResponse>>> {
        val data: MutableLiveData<Event<APIResource<GeneralResponse>>> = MutableLiveData()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            val disposable = ApiHelperClass.APIClient.callSignupAPI(signupRequestModel).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                if (response == null) {
                    data.setValue(Event(APIResource.error("", null)))
                } else {
                    response.let {
                        if (it.code == APIConstants.SUCCESS) {
                            // The response is passed both as the data and, through its message, as
                            // the resource message. For example, a reply with the success code and
                            // message m yields success(response, m).
                            data.value = Event(APIResource.success(response, it.message))
                        } else {
                            // Any code other than APIConstants.SUCCESS becomes an error, and a
                            // null message becomes an empty string.
                            data.value = Event(APIResource.error(response.message ?: "", null))
                        }
                    }
                }
            }, { throwable -> // any error
                Timber.e(throwable)
                data.postValue(
                    Event(
                        APIResource.error(
                            throwable.localizedMessage ?: "", null
                        )
                    )
                )
            })
            compositeDisposable.add(disposable)
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Uses the same code-based check as callSignUpAPI; only the endpoint and the request type
     * differ.
     */
    fun forgotPasswordAPI(forgotPasswordRequestModel: ForgotPasswordRequestModel): LiveData<Event<APIResource<GeneralResponse>>> {
        val data: MutableLiveData<Event<APIResource<GeneralResponse>>> = MutableLiveData()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            val disposable = ApiHelperClass.APIClient.forgotPasswordApi(forgotPasswordRequestModel).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                if (response == null) {
                    data.setValue(Event(APIResource.error("", null)))
                } else {
                    response.let {
                        if (it.code == APIConstants.SUCCESS) {
                            data.value = Event(APIResource.success(response, it.message))
                        } else {
                            data.value = Event(APIResource.error(response.message ?: "", null))
                        }
                    }
                }
            }, { throwable -> // any error
                Timber.e(throwable)
                data.postValue(
                    Event(
                        APIResource.error(
                            throwable.localizedMessage ?: "", null
                        )
                    )
                )
            })
            compositeDisposable.add(disposable)
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Also checks code rather than status, so its replies are handled like the signup and
     * forgot-password replies.
     */
    fun sendOtpForMobileLogin(requestModel: SendOtpRequestModel): LiveData<Event<APIResource<GeneralResponse>>> {
        val data: MutableLiveData<Event<APIResource<GeneralResponse>>> = MutableLiveData()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            val disposable =
                ApiHelperClass.APIClient.sendOtpForMobileLogin(requestModel).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    if (response == null) {
                        data.setValue(Event(APIResource.error("", null)))
                    } else {
                        response.let {
                            // code == 1 is success; any other code is an error.
                            if (it.code == APIConstants.SUCCESS) {
                                data.value = Event(APIResource.success(response, it.message))
                            } else {
                                data.value = Event(APIResource.error(response.message ?: "", null))
                            }
                        }
                    }
                }, { throwable -> // any error
                    Timber.e(throwable)
                    data.postValue(
                        Event(
                            APIResource.error(
                                throwable.localizedMessage ?: "", null
                            )
                        )
                    )
                })
            compositeDisposable.add(disposable)
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Mirrors callLogInAPI, including the status check and the LoginResponse conversion, and takes
     * the same LoginRequestModel type; only the endpoint differs.
     */
    fun doMobileLogin(requestModel: LoginRequestModel): LiveData<Event<APIResource<LoginResponse>>> {
        val data: MutableLiveData<Event<APIResource<LoginResponse>>> = MutableLiveData()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            val disposable =
                ApiHelperClass.APIClient.doMobileLogin(requestModel).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    if (response == null) {
                        data.setValue(Event(APIResource.error("", null)))
                    } else {
                        response.let {
                            if (it.status == APIConstants.SUCCESS) {
                                val responseModel: LoginResponse? =
                                    response.getResponseModel(LoginResponse::class.java)
                                data.value = Event(APIResource.success(responseModel, it.message))
                            } else {
                                data.value = Event(APIResource.error(it.message ?: "", null))
                            }
                        }
                    }
                }, { throwable -> // any error
                    Timber.e(throwable)
                    data.postValue(
                        Event(
                            APIResource.error(
                                throwable.localizedMessage ?: "", null
                            )
                        )
                    )
                })
            compositeDisposable.add(disposable)
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * A third login variant with the same status-based mapping. The three login methods differ
     * only in the API client call they subscribe to.
     */
    fun doSocialLogin(requestModel: LoginRequestModel): LiveData<Event<APIResource<LoginResponse>>> {
        val data: MutableLiveData<Event<APIResource<LoginResponse>>> = MutableLiveData()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            val disposable =
                ApiHelperClass.APIClient.doSocialLogin(requestModel).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    if (response == null) {
                        data.setValue(Event(APIResource.error("", null)))
                    } else {
                        response.let {
                            // status == 1 is success; any other status is an error.
                            if (it.status == APIConstants.SUCCESS) {
                                val responseModel: LoginResponse? =
                                    response.getResponseModel(LoginResponse::class.java)
                                data.value = Event(APIResource.success(responseModel, it.message))
                            } else {
                                data.value = Event(APIResource.error(it.message ?: "", null))
                            }
                        }
                    }
                }, { throwable -> // any error
                    Timber.e(throwable)
                    data.postValue(
                        Event(
                            APIResource.error(
                                throwable.localizedMessage ?: "", null
                            )
                        )
                    )
                })
            compositeDisposable.add(disposable)
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        // Returned before the request finishes. The result is delivered later, on the main thread,
        // through this same object.
        return data
    }

    fun clearRepo() {
    }

}
