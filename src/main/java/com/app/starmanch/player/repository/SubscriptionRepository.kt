/*
 * Wraps four subscription calls on the API client into LiveData streams for the UI: updating the
 * user's subscription, fetching the subscription list, cancelling and renewing. Each call builds
 * its own MutableLiveData and sets a loading state at once. It then either reports no network or
 * starts an RxJava request on the IO scheduler, observes the result on the main thread and maps it
 * to success or error. A response counts as success only when its code equals 1, or its status for
 * the list. Every request subscription goes into one CompositeDisposable shared by the whole
 * singleton.
 */
package com.app.starmanch.player.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.starmanch.api.ApiHelperClass
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.player.api.requestmodel.UserSubscriptionRequestModel
import com.app.starmanch.player.model.SubscriptionModel
import com.app.starmanch.utils.Utils

import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

object SubscriptionRepository {

    /**
     * Shared by every method of this object, so the Disposable of each started request is kept
     * together with all the others.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns at once. The returned LiveData first holds loading and later gets at most one
     * outcome. The first value is set with setValue, so the method must be called on the main
     * thread.
     */
    fun updateUserSubscription(requestModel: UserSubscriptionRequestModel)
            : LiveData<Event<APIResource<GeneralResponse>>> {
        val responseData =
            MutableLiveData<Event<APIResource<GeneralResponse>>>()
        responseData.value = Event(APIResource.loading())
        // When offline, no request is made, and the loading state is replaced straight away with
        // noNetwork before the LiveData is returned.
        if (Utils.isNetworkAvailable()) {
            // subscribeOn moves the network call to the IO pool, and observeOn brings the result
            // back to the main thread. That is what lets the success branch use setValue.
            val disposable = ApiHelperClass.APIClient
                .updateUserSubscription(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == null) {
                        responseData.value = Event(APIResource.error("", null))
                    } else {
                        // Only code 1 is success, carrying the whole response and its message. For
                        // example, code 0 with message "Expired" becomes error("Expired"). A non-1
                        // code with a null message sets nothing, so observers keep seeing loading.
                        if (it.code == 1) responseData.value =
                            Event(APIResource.success(it, it.message))
                        else {
                            it.message?.let { message ->
                                responseData.value = Event(APIResource.error(message, null))
                            }
                        }
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    val error = APIResource.error<GeneralResponse>(
                        throwable.localizedMessage ?: "", null
                    )
                    // postValue may be called from any thread. A throwable without a localized
                    // message yields an error with empty text.
                    responseData.postValue(Event(error))
                })
            compositeDisposable.add(disposable)

        } else {
            responseData.value = Event(APIResource.noNetwork())
        }

        return responseData
    }

    fun getSubscriptionList()
            : LiveData<Event<APIResource<List<SubscriptionModel>>>> {
        val responseData =
            MutableLiveData<Event<APIResource<List<SubscriptionModel>>>>()
        responseData.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            val disposable = ApiHelperClass.APIClient
                .getSubscriptionsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == null) {
                        responseData.value = Event(APIResource.error("", null))
                    } else {
                        if (it.status == 1) {
                            // The list endpoint checks status rather than code and reads its
                            // payload through getResponseModel. The TypeToken gives Gson the full
                            // generic type List<SubscriptionModel>, which a plain class literal
                            // would lose to erasure.
                            val list = it.getResponseModel<List<SubscriptionModel>>(
                                object : TypeToken<List<SubscriptionModel?>?>() {}.type
                            )
                            responseData.value =
                                Event(APIResource.success(list, it.message))
                        } else {
                            // As in the other calls, a failing status without a message leaves the
                            // stream at loading.
                            it.message?.let { message ->
                                responseData.value = Event(APIResource.error(message, null))
                            }
                        }
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    val error = APIResource.error<List<SubscriptionModel>>(
                        throwable.localizedMessage ?: "", null
                    )
                    responseData.postValue(Event(error))
                })
            compositeDisposable.add(disposable)

        } else {
            responseData.value = Event(APIResource.noNetwork())
        }

        return responseData
    }


    /**
     * Sends no identifier from here. Its result handling matches updateUserSubscription.
     */
    fun cancelSubscription()
            : LiveData<Event<APIResource<GeneralResponse>>> {
        val responseData =
            MutableLiveData<Event<APIResource<GeneralResponse>>>()
        responseData.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            val disposable = ApiHelperClass.APIClient
                .cancelSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == null) {
                        responseData.value = Event(APIResource.error("", null))
                    } else {
                        if (it.code == 1) responseData.value =
                            Event(APIResource.success(it, it.message))
                        else {
                            it.message?.let { message ->
                                responseData.value = Event(APIResource.error(message, null))
                            }
                        }
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    val error = APIResource.error<GeneralResponse>(
                        throwable.localizedMessage ?: "", null
                    )
                    responseData.postValue(Event(error))
                })
            compositeDisposable.add(disposable)

        } else {
            responseData.value = Event(APIResource.noNetwork())
        }

        return responseData
    }


    /**
     * Passes id to the API client as it is, and a null id is not checked here. Its result handling
     * matches updateUserSubscription.
     */
    fun renewSubscription(id: String?)
            : LiveData<Event<APIResource<GeneralResponse>>> {
        val responseData =
            MutableLiveData<Event<APIResource<GeneralResponse>>>()
        responseData.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            val disposable = ApiHelperClass.APIClient
                .renewSubscription(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == null) {
                        responseData.value = Event(APIResource.error("", null))
                    } else {
                        if (it.code == 1) responseData.value =
                            Event(APIResource.success(it, it.message))
                        else {
                            it.message?.let { message ->
                                responseData.value = Event(APIResource.error(message, null))
                            }
                        }
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    val error = APIResource.error<GeneralResponse>(
                        throwable.localizedMessage ?: "", null
                    )
                    responseData.postValue(Event(error))
                })
            compositeDisposable.add(disposable)

        } else {
            responseData.value = Event(APIResource.noNetwork())
        }

        return responseData
    }

    /**
     * Has an empty body, so calling it changes no state and leaves compositeDisposable and its
     * subscriptions as they are.
     */
    fun clearRepo() {

    }

}
