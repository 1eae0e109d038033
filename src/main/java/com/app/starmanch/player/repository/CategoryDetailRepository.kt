/*
 * Fetches paged song, album and artist listings and reports song plays to a server, turning each
 * Rx Single into a LiveData stream of wrapped results for the UI. Each method creates a fresh
 * MutableLiveData, sets it to loading at once, checks connectivity, then subscribes to a request
 * on the io scheduler and delivers the outcome on the main thread. Success is decided by comparing
 * a response status or code with APIConstants.SUCCESS. Other responses and thrown errors become
 * error resources, and lack of network becomes a no-network resource. All subscriptions go into
 * one CompositeDisposable held by the singleton object.
 */
package com.app.starmanch.player.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.starmanch.api.APIConstants
import com.app.starmanch.api.ApiHelperClass
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseResponseModel
import com.app.starmanch.custom.Event
import com.app.starmanch.player.api.requestmodel.PlaySongRequestModel
import com.app.starmanch.player.api.responsemodel.ArtistResponseModel
import com.app.starmanch.player.api.responsemodel.CategoryDetailResponseModel
import com.app.starmanch.utils.CategoryType
import com.app.starmanch.utils.Utils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * As a Kotlin object there is one instance per process, so every caller shares the same disposable
 * container below.
 */
object CategoryDetailRepository {

    /**
     * Collects the subscription of every request started by the methods here and is the only state
     * they share.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Picks the endpoint from categoryType and returns a new LiveData on each call, so observers
     * of an earlier page never receive a later one. For example, TOP_ARTISTS with artistId 7 and
     * pageNo 2 calls getArtistSongsByIdListing(7, 2); every other type ignores artistId.
     */
    fun getCategoryWiseSongs(
        pageNo: Int,
        categoryType: Int,
        artistId: Int?
    ): LiveData<Event<APIResource<CategoryDetailResponseModel>>> {
        val data = MutableLiveData<Event<APIResource<CategoryDetailResponseModel>>>()
        // Loading is set with setValue before anything else, which LiveData only allows on the
        // main thread, so this method must be called from the main thread. Observers then see
        // loading followed by exactly one of no-network, success or error.
        data.value = Event(APIResource.loading())

        // When offline no request is built or subscribed, and the loading value is replaced at
        // once by the no-network value.
        if (Utils.isNetworkAvailable()) {

            val responseModelObservable: Single<BaseResponseModel<CategoryDetailResponseModel>> =
                when (categoryType) {
                    // Any categoryType that matches none of the listed constants falls through to
                    // the curated list, so an unknown type still yields a curated page rather than
                    // failing.
                    CategoryType.MOSTLY_CURATED -> ApiHelperClass.APIClient.getCuratedCategoryList(pageNo)

                    CategoryType.TOP_CHARTBUSTERS -> ApiHelperClass.APIClient.getChartBustersCategoryList(pageNo)

                    CategoryType.RECOMMENDED -> ApiHelperClass.APIClient.getRecommendedCategoryList(pageNo)

                    CategoryType.RECENTLY_PLAYED -> ApiHelperClass.APIClient.getRecentPlayList(pageNo)

                    CategoryType.TRENDING_NOW -> ApiHelperClass.APIClient.getTrendingCategoryList(pageNo)

                    CategoryType.TOP_ALBUMS -> ApiHelperClass.APIClient.getTopAlbumsList(pageNo)

                    // Only branch that uses artistId; a null id is passed through to the API call
                    // unchanged.
                    CategoryType.TOP_ARTISTS -> ApiHelperClass.APIClient.getArtistSongsByIdListing(artistId, pageNo)

                    else -> ApiHelperClass.APIClient.getCuratedCategoryList(pageNo)
                }


            // subscribeOn moves the request off the main thread, and observeOn brings the
            // callbacks back to it, which is what lets the success callback below use setValue.
            compositeDisposable.add(
                responseModelObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response: BaseResponseModel<CategoryDetailResponseModel>? ->
                            if (response == null) {
                                // A null response is reported as an error with an empty message
                                // and no data, and the return skips the status check.
                                data.value = Event(APIResource.error("", null))
                                return@subscribe
                            }
                            // Only status 1 counts as success. Any other status sends an error,
                            // with an empty message when the server gives none.
                            if (response.status == APIConstants.SUCCESS) {
                                // The payload is converted through getResponseModel into the
                                // expected model class, and the server message travels with the
                                // success.
                                data.value = Event(
                                    APIResource.success(
                                        response.getResponseModel(
                                            CategoryDetailResponseModel::class.java
                                        ),
                                        response.message
                                    )
                                )
                            } else {
                                data.value = Event(APIResource.error(response.message ?: "", null))
                            }
                        }, {
                            Timber.e(it)
                            // postValue may be called from any thread and hands the value to the
                            // main thread. The message comes from the throwable's
                            // localizedMessage, or is empty when that is null.
                            data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                        })
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        // Returned right away while the request is still in flight; the result arrives later as a
        // new value on this same LiveData.
        return data
    }

    /**
     * Fetches the items of one album or artist by id. TOP_ALBUMS calls
     * getTopAlbumsByIdList(artistId, pageNo) and TOP_ARTISTS calls
     * getArtistSongsByIdListing(artistId, pageNo). Any other type falls back to the curated list
     * and drops the id; for example RECOMMENDED with id 5 returns a curated page.
     */
    fun getCategorySongsById(
        pageNo: Int,
        categoryType: Int,
        artistId: Int?
    ): LiveData<Event<APIResource<CategoryDetailResponseModel>>> {
        val data = MutableLiveData<Event<APIResource<CategoryDetailResponseModel>>>()
        // Same main-thread requirement as the other methods, because setValue is called before
        // returning.
        data.value = Event(APIResource.loading())

        if (Utils.isNetworkAvailable()) {

            val responseModelObservable: Single<BaseResponseModel<CategoryDetailResponseModel>> =
                when (categoryType) {
                    CategoryType.TOP_ALBUMS -> ApiHelperClass.APIClient.getTopAlbumsByIdList(artistId, pageNo)
                    CategoryType.TOP_ARTISTS -> ApiHelperClass.APIClient.getArtistSongsByIdListing(artistId, pageNo)
                    else -> ApiHelperClass.APIClient.getCuratedCategoryList(pageNo)
                }

            compositeDisposable.add(
                responseModelObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: BaseResponseModel<CategoryDetailResponseModel>? ->
                        if (response == null) {
                            data.value = Event(APIResource.error("", null))
                            return@subscribe
                        }
                        // Success handling and error mapping match getCategoryWiseSongs, so both
                        // methods produce the same kind of result for the same response.
                        if (response.status == APIConstants.SUCCESS) {
                            data.value = Event(
                                APIResource.success(
                                    response.getResponseModel(
                                        CategoryDetailResponseModel::class.java
                                    ),
                                    response.message
                                )
                            )
                        } else {
                            data.value = Event(APIResource.error(response.message ?: "", null))
                        }
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }


    /**
     * Always requests the top albums listing, the same endpoint getCategoryWiseSongs uses for
     * TOP_ALBUMS, without any category switch.
     */
    fun getAllAlbumCategory(
        pageNo: Int
    ): LiveData<Event<APIResource<CategoryDetailResponseModel>>> {

        val data = MutableLiveData<Event<APIResource<CategoryDetailResponseModel>>>()
        data.value = Event(APIResource.loading())

        // Offline callers get the no-network value and no request is made.
        if (Utils.isNetworkAvailable()) {

            val responseModelObservable: Single<BaseResponseModel<CategoryDetailResponseModel>> =
                ApiHelperClass.APIClient.getTopAlbumsList(pageNo)

            compositeDisposable.add(
                responseModelObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response: BaseResponseModel<CategoryDetailResponseModel>? ->
                            if (response == null) {
                                data.value = Event(APIResource.error("", null))
                                return@subscribe
                            }
                            if (response.status == APIConstants.SUCCESS) {
                                data.value = Event(
                                    APIResource.success(
                                        response.getResponseModel(
                                            CategoryDetailResponseModel::class.java
                                        ),
                                        response.message
                                    )
                                )
                            } else {
                                data.value = Event(APIResource.error(response.message ?: "", null))
                            }
                        }, {
                            Timber.e(it)
                            data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                        })
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Same flow as the album listing, but typed with ArtistResponseModel, so its observers receive
     * artist data rather than category detail.
     */
    fun getAllArtistsCategory(
        pageNo: Int
    ): LiveData<Event<APIResource<ArtistResponseModel>>> {

        val data = MutableLiveData<Event<APIResource<ArtistResponseModel>>>()
        data.value = Event(APIResource.loading())

        if (Utils.isNetworkAvailable()) {

            val responseModelObservable: Single<BaseResponseModel<ArtistResponseModel>> =
                ApiHelperClass.APIClient.getArtistsListing(pageNo)


            compositeDisposable.add(
                responseModelObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response: BaseResponseModel<ArtistResponseModel>? ->
                            if (response == null) {
                                data.value = Event(APIResource.error("", null))
                                return@subscribe
                            }
                            // Payload conversion targets ArtistResponseModel, and it must match
                            // the type parameter of the returned LiveData.
                            if (response.status == APIConstants.SUCCESS) {
                                data.value = Event(
                                    APIResource.success(
                                        response.getResponseModel(
                                            ArtistResponseModel::class.java
                                        ),
                                        response.message
                                    )
                                )
                            } else {
                                data.value = Event(APIResource.error(response.message ?: "", null))
                            }
                        }, {
                            Timber.e(it)
                            data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                        })
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Reports a play to the server from requestModel. The raw GeneralResponse is the success
     * payload, with no conversion through getResponseModel.
     */
    fun playSong(
        requestModel: PlaySongRequestModel
    ): LiveData<Event<APIResource<GeneralResponse>>> {
        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        data.value = Event(APIResource.loading())

        if (Utils.isNetworkAvailable()) {

            compositeDisposable.add(
                ApiHelperClass.APIClient.playSong(requestModel)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { response: GeneralResponse? ->
                            if (response == null) {
                                data.value = Event(APIResource.error("", null))
                                return@subscribe
                            }
                            // This response type is checked through its code field against
                            // APIConstants.SUCCESS, while the listing methods check status.
                            if (response.code == APIConstants.SUCCESS) {
                                data.value =
                                    Event(APIResource.success(response, response.message))
                            } else {
                                data.value = Event(APIResource.error(response.message ?: "", null))
                            }
                        }, {
                            Timber.e(it)
                            // Network or parsing failures are logged and mapped to an error the
                            // same way as in the listing methods.
                            data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                        })
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        // Callers observe this LiveData to learn whether the play was recorded; the first value is
        // always loading.
        return data
    }

    /**
     * The body is empty, so a call changes no state and leaves every subscription in
     * compositeDisposable in place.
     */
    fun clearRepo() {

    }


}
