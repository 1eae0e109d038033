/*
 * Sends Stripe token uploads and wallet top-ups to the API, and reports each call's progress
 * through a new LiveData for that call. Both methods follow the same path: they emit loading, then
 * emit noNetwork and stop when offline. Otherwise they run the Rx request on the io scheduler and
 * turn its reply into success or error on the main thread. Every subscription they start goes into
 * one shared CompositeDisposable.
 */
package com.app.starmanch.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.starmanch.api.ApiHelperClass
import com.app.starmanch.api.requestmodel.AddAmountRequestModel
import com.app.starmanch.api.requestmodel.StripeRequestModel
import com.app.starmanch.api.responsemodel.AddWalletResponse
import com.app.starmanch.api.responsemodel.StripePaymentResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Because this is an object, the repository and its disposable container are shared by every
 * caller for the life of the process.
 */
object PaymentRepository {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Must be called on the main thread, because the value is set synchronously here and
     * LiveData's setValue rejects other threads.
     */
    fun uploadStripeToken(requestModel: StripeRequestModel): LiveData<Event<APIResource<StripePaymentResponse>>> {
        val liveData = MutableLiveData<Event<APIResource<StripePaymentResponse>>>()
        liveData.value = Event(APIResource.loading())

        // When offline, noNetwork replaces loading before the method returns. An observer attached
        // afterwards receives only noNetwork, since LiveData hands new observers its latest value.
        if (!Utils.isNetworkAvailable()) {
            liveData.value = Event(APIResource.noNetwork())
        } else {

            val disposable = ApiHelperClass.APIClient.uploadStripeToken(
                requestModel
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it == null) {
                            liveData.value = Event(APIResource.error("", null))
                            return@subscribe
                        }

                        // A status of 1 means success, and the typed model is extracted from the
                        // generic reply with getResponseModel.
                        if (it.status == 1) {

                            val model = it.getResponseModel(StripePaymentResponse::class.java)
                            liveData.value = Event(APIResource.success(model, it.message))

                        } else {
                            // When a failed reply has no message, nothing is emitted and observers
                            // keep seeing loading.
                            it.message?.run {
                                liveData.value = Event(APIResource.error(this, null))
                            }

                        }
                    },
                    {
                        // Transport and parsing failures land here. The error is logged, and its
                        // localized message becomes the error text, or an empty string when the
                        // message is absent.
                        Timber.e(it)
                        liveData.postValue(
                            Event(
                                APIResource.error(
                                    it.localizedMessage ?: "",
                                    null
                                )
                            )
                        )
                    })

            compositeDisposable.add(disposable)
        }
        return liveData
    }

    /**
     * Same flow as uploadStripeToken; only the endpoint differs, and the reply is parsed as
     * AddWalletResponse.
     */
    fun addWalletAmount(requestModel: AddAmountRequestModel): LiveData<Event<APIResource<AddWalletResponse>>> {
        val liveData = MutableLiveData<Event<APIResource<AddWalletResponse>>>()
        liveData.value = Event(APIResource.loading())

        if (!Utils.isNetworkAvailable()) {
            liveData.value = Event(APIResource.noNetwork())
        } else {

            val disposable = ApiHelperClass.APIClient.addWalletAmount(
                requestModel
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it == null) {
                            liveData.value = Event(APIResource.error("", null))
                            return@subscribe
                        }

                        if (it.status == 1) {

                            val model = it.getResponseModel(AddWalletResponse::class.java)
                            liveData.value = Event(APIResource.success(model, it.message))

                        } else {
                            // As above, a failed reply with a null message leaves the LiveData at
                            // loading.
                            it.message?.run {
                                liveData.value = Event(APIResource.error(this, null))
                            }

                        }
                    },
                    {
                        Timber.e(it)
                        liveData.postValue(
                            Event(
                                APIResource.error(
                                    it.localizedMessage ?: "",
                                    null
                                )
                            )
                        )
                    })

            compositeDisposable.add(disposable)
        }
        return liveData
    }

    fun clearRepo() {
    }
}
