/*
 * Turns playlist and app-version network calls into LiveData that hold one-shot Event-wrapped
 * APIResource states. Each method makes its own MutableLiveData and sets it to loading at once. It
 * then either sets noNetwork, or subscribes an RxJava call on the io scheduler and handles results
 * on the Android main thread. A response counts as success only when its status or code equals
 * APIConstants.SUCCESS. Null responses, other statuses and thrown errors all become error states
 * with a message, possibly empty. Every subscription goes into one CompositeDisposable that the
 * singleton object shares across calls.
 */
package com.app.starmanch.player.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.starmanch.api.APIConstants
import com.app.starmanch.api.ApiHelperClass
import com.app.starmanch.api.requestmodel.PlaylistSongsRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.api.responsemodel.VersionResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.PlaylistSongsResponseModel
import com.app.starmanch.utils.Utils

import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Kotlin object, so there is one instance and its disposable state is shared by every caller.
 */
object PlaylistDetailRepository {

    /**
     * Each subscription made by the request methods below is added here, whichever method made it.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * get playlist songs by id
     */
    fun getPlaylistSongs(model: PlaylistSongsRequestModel): LiveData<Event<APIResource<PlaylistSongsResponseModel>>> {

        val data = MutableLiveData<Event<APIResource<PlaylistSongsResponseModel>>>()
        var disposable: Disposable? = null
        // setValue runs synchronously, so callers must be on the main thread. Only the latest
        // value is kept, so an observer attached after return sees noNetwork rather than loading
        // when offline.
        data.value = Event(APIResource.loading())

        if (Utils.isNetworkAvailable()) {

             // If playlistId is null, let is skipped. No request is made, disposable stays null
             // and the LiveData stays at loading.
             disposable = model.playlistId?.let {
                 ApiHelperClass.APIClient.getPlaylistSongsById(
                     it, model.pageNo )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { model ->

                            if (model == null) {
                                // A null response becomes an error with an empty message, which
                                // the UI cannot tell apart from a blank server message.
                                data.value = Event(APIResource.error("", null))
                                return@subscribe
                            }

                            // This method checks status, while add and delete check code. The
                            // success test therefore depends on which response type the endpoint
                            // returns.
                            if (model.status == APIConstants.SUCCESS) {

                                // The raw payload is turned into PlaylistSongsResponseModel by the
                                // response's own getResponseModel, using a plain class literal
                                // because the target is not generic.
                                val playlistModel = model.getResponseModel(PlaylistSongsResponseModel::class.java)
                                data.value = Event(APIResource.success(playlistModel, model.message))

                            } else {
                                data.value = Event(APIResource.error(model.message ?: "", null))

                            }


                        }, { e ->
                            Timber.e(e)
                            // postValue queues the update for the main looper, unlike the setValue
                            // calls in the success path. An empty string is used when the
                            // throwable has no localized message.
                            data.postValue(
                                Event(
                                    APIResource.error(
                                        e.localizedMessage ?: "", null
                                    )
                                )
                            )
                        })
            }

            // Only a real subscription is tracked. The null-playlistId case leaves nothing to add.
            disposable?.let {
                compositeDisposable.add(it)
            }
        } else {
            data.value = Event(APIResource.noNetwork())
        }

        return data
    }


    /**
     * add song to playlist
     */
    fun addSongToPlaylist(requestModel: AddToPlaylistRequestModel): LiveData<Event<APIResource<GeneralResponse>>> {

        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        var disposable: Disposable? = null
        data.value = Event(APIResource.loading())

        if (Utils.isNetworkAvailable()) {

            // The same request model supplies both the id argument and the body of the call. A
            // null playlistId again leaves the result stuck at loading.
            disposable = requestModel.playlistId?.let {
                ApiHelperClass.APIClient.addSongToPlaylist(
                    it, requestModel )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { model ->

                            if (model == null) {
                                data.value = Event(APIResource.error("", null))
                                return@subscribe
                            }

                            // Success here is judged by code, not status. A response with code
                            // equal to APIConstants.SUCCESS but any status still succeeds.
                            if (model.code == APIConstants.SUCCESS) {

                                // The whole GeneralResponse is the success payload. No inner model
                                // is parsed, so callers read its fields directly.
                                data.value = Event(APIResource.success(model, model.message))

                            } else {
                                data.value = Event(APIResource.error(model.message ?: "", null))

                            }


                        }, { e ->
                            Timber.e(e)
                            data.postValue(
                                Event(
                                    APIResource.error(
                                        e.localizedMessage ?: "", null
                                    )
                                )
                            )
                        })
            }

            disposable?.let {
                compositeDisposable.add(it)
            }
        } else {
            data.value = Event(APIResource.noNetwork())
        }

        return data
    }

    /**
     * delete song from playlist
     */
    fun deleteSongFromPlaylist(requestModel: AddToPlaylistRequestModel): LiveData<Event<APIResource<GeneralResponse>>> {

        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        var disposable: Disposable? = null
        data.value = Event(APIResource.loading())

        if (Utils.isNetworkAvailable()) {

            // Takes the same AddToPlaylistRequestModel as addSongToPlaylist and follows the same
            // flow; only the endpoint differs.
            disposable = requestModel.playlistId?.let {
                ApiHelperClass.APIClient.deleteSongFromPlaylist(
                    it, requestModel )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { model ->

                            if (model == null) {
                                data.value = Event(APIResource.error("", null))
                                return@subscribe
                            }

                            if (model.code == APIConstants.SUCCESS) {

                                data.value = Event(APIResource.success(model, model.message))

                            } else {
                                data.value = Event(APIResource.error(model.message ?: "", null))

                            }


                        }, { e ->
                            Timber.e(e)
                            data.postValue(
                                Event(
                                    APIResource.error(
                                        e.localizedMessage ?: "", null
                                    )
                                )
                            )
                        })
            }

            disposable?.let {
                compositeDisposable.add(it)
            }
        } else {
            data.value = Event(APIResource.noNetwork())
        }

        return data
    }

    /**
     * to do search on playlists
     */
    fun getSearchedPlaylists(query: String): LiveData<Event<APIResource<List<PlaylistResponse>>>> {

        val data = MutableLiveData<Event<APIResource<List<PlaylistResponse>>>>()
        data.value = Event(APIResource.loading())

        if (Utils.isNetworkAvailable()) {

            // The query is sent as given, including an empty string. There is no nullable key
            // here, so a subscription is always created.
            val disposable  = ApiHelperClass.APIClient.getPlaylistOnlySearchResponse(query )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                        if (model == null) {
                            data.value = Event(APIResource.error("", null))
                            return@subscribe
                        }

                        // Only status 1 is parsed into a list. Any other status becomes an error.
                        if (model.status == APIConstants.SUCCESS) {

                            // The anonymous TypeToken subclass keeps the full
                            // List<PlaylistResponse> type at runtime. Erasure would reduce a plain
                            // List class literal to raw List.
                            val type = object : TypeToken<List<PlaylistResponse>>() {}.type
                            // Whatever getResponseModel returns, possibly null, is wrapped in
                            // success together with the server message.
                            model.getResponseModel<List<PlaylistResponse>>(type).let {
                                    data.value = Event(APIResource.success(it, model.message))

                            }


                        } else {
                            data.value = Event(APIResource.error(model.message ?: "", null))

                        }

                },
                { e ->
                    Timber.e(e)
                    data.postValue(
                        Event(
                            APIResource.error(
                                e.localizedMessage ?: "", null
                            )
                        )
                    )
                })

            // Added unconditionally, since this path always creates a subscription.
            compositeDisposable.add(disposable)
        } else {
            data.value = Event(APIResource.noNetwork())
        }

        return data
    }

    /**
     * Fetches version entries with the same loading, noNetwork, success and error flow as the
     * playlist search, but takes no arguments.
     */
    fun checkForAppVersion(): LiveData<Event<APIResource<List<VersionResponse>>>>{

        val data = MutableLiveData<Event<APIResource<List<VersionResponse>>>>()
        data.value = Event(APIResource.loading())

        if (Utils.isNetworkAvailable()) {

            val disposable  = ApiHelperClass.APIClient.checkForVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    if (model == null) {
                        data.value = Event(APIResource.error("", null))
                        return@subscribe
                    }

                    if (model.status == APIConstants.SUCCESS) {

                        // Same TypeToken technique, here capturing List<VersionResponse> so each
                        // entry parses as a VersionResponse.
                        val type = object : TypeToken<List<VersionResponse>>() {}.type
                        model.getResponseModel<List<VersionResponse>>(type).let {
                            data.value = Event(APIResource.success(it, model.message))

                        }


                    } else {
                        // Any non-success status reports the server message, or an empty string
                        // when the message is null.
                        data.value = Event(APIResource.error(model.message ?: "", null))

                    }

                },
                    { e ->
                        Timber.e(e)
                        data.postValue(
                            Event(
                                APIResource.error(
                                    e.localizedMessage ?: "", null
                                )
                            )
                        )
                    })

            // This subscription also joins the shared composite used by the playlist methods.
            compositeDisposable.add(disposable)
        } else {
            data.value = Event(APIResource.noNetwork())
        }

        return data
    }

    /**
     * The body is empty, so calling it leaves compositeDisposable and every subscription it holds
     * untouched.
     */
    fun clearRepo() {}
}
