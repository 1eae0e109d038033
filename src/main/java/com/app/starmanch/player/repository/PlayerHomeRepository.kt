/*
 * Wraps each of the player's server calls in its own LiveData, so the caller observes a sequence
 * of states rather than a raw response. Each networked method creates a fresh MutableLiveData and
 * sets a loading Event synchronously. It then checks connectivity and subscribes to an
 * ApiHelperClass.APIClient stream, doing the work on the IO scheduler and delivering results on
 * the Android main thread. A response counts as success only when its status (or, for the two
 * delete calls, its code) equals APIConstants.SUCCESS, and a thrown error becomes an error
 * resource. Every subscription made is added to one CompositeDisposable held by this singleton,
 * which is the only state shared between calls.
 */
package com.app.starmanch.player.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.starmanch.api.APIConstants
import com.app.starmanch.api.ApiHelperClass
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.player.api.requestmodel.CreatePlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.EditPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.SearchRequestModel
import com.app.starmanch.player.api.responsemodel.NotificationResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.PlaylistResponseModel
import com.app.starmanch.player.api.responsemodel.SearchResponseModel
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.utils.Utils
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Declared as an object, so there is one instance for the whole process. Every caller shares it,
 * along with the disposable container below; each method call still returns its own LiveData, so
 * observers of one request never see another request's results.
 */
object PlayerHomeRepository {
    /**
     * Collects the subscription of every request started here, whichever method started it, so
     * they can be disposed of as a group; nothing in this object removes an entry once its request
     * completes.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Fetches the category list and exposes it as loading, then success or error, or as no-network
     * straight away when offline. Because the loading and no-network values are set with
     * LiveData.setValue before returning, this method, like the others that do the same, must be
     * called on the main thread, where setValue is allowed.
     */
    fun getHomePlayerCategory(): LiveData<Event<APIResource<List<PlaylistCategoryResponseModel>>>> {
        val data = MutableLiveData<Event<APIResource<List<PlaylistCategoryResponseModel>>>>()
        // Set before any network work starts, so an observer attached right away sees loading
        // first; the response can only arrive later, on a later pass of the main looper.
        data.value = Event(
            APIResource.loading()
        )
        // When offline, no request is made and the subscription step is skipped entirely; the else
        // branch at the end sets the only state the LiveData will ever get after loading.
        if (Utils.isNetworkAvailable()) {
            // subscribeOn moves the network call to the IO pool, and observeOn brings both
            // callbacks back to the main thread, which is why the success path can use setValue
            // directly.
            compositeDisposable.add(
                ApiHelperClass.APIClient.getCategoryPlaylist()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it ->
                            if (it != null) {
                                // Kotlin == calls equals, so this compares the status value with
                                // APIConstants.SUCCESS. Any other value, including null, takes the
                                // error branch, and that branch passes the server's message on to
                                // the caller.
                                if (it.status == APIConstants.SUCCESS) {
                                    // The payload is a generic List, and a plain class literal
                                    // would lose the element type through erasure. The anonymous
                                    // TypeToken subclass keeps the full
                                    // List<PlaylistCategoryResponseModel> type, so Gson can build
                                    // the elements as that model.
                                    val responseModel: List<PlaylistCategoryResponseModel> =
                                        it.getResponseModel<List<PlaylistCategoryResponseModel>>(
                                            object :
                                                TypeToken<List<PlaylistCategoryResponseModel>>() {}.type
                                        )
                                    // The server's message travels with the parsed data, so the
                                    // caller can show it even on success.
                                    data.value = Event(
                                        APIResource.success(
                                            responseModel,
                                            it.message
                                        )
                                    )

                                } else {
                                    // A missing server message becomes an empty string, so the
                                    // error resource never carries a null message from this
                                    // branch.
                                    data.value = Event(
                                        APIResource.error(
                                            it.message ?: "",
                                            null
                                        )
                                    )
                                }
                            } else {
                                // A null response is reported as an error with an empty message
                                // and no data, in the same shape as a server-side failure.
                                data.value = Event(APIResource.error("", null))
                            }
                        },
                        {
                            // Logs the throwable through Timber before it is turned into a state,
                            // so the stack trace is kept even though the caller only receives a
                            // message.
                            Timber.e(it)
                            // postValue queues the update onto the main thread rather than setting
                            // it at once. For example, a failure whose localizedMessage is null
                            // reaches the observer as an error with the message "".
                            data.postValue(
                                Event(
                                    APIResource.error(
                                        it.localizedMessage ?: "",
                                        null
                                    )
                                ))

                        }
                    )
            )
        } else {
            // The offline result replaces the loading value within the same call. A main-thread
            // observer therefore receives only the latest value, no-network, when it next becomes
            // active.
            data.value = Event(APIResource.noNetwork())
        }
        // The LiveData goes back to the caller at once, while the request, if one was started, is
        // still running.
        return data
    }


    /**
     * Requests one page of playlists; the page number goes to the API unchanged, so page 2 asks
     * the server for its second page. The page is then parsed as a single PlaylistResponseModel.
     */
    fun getPlaylist(page: Int): LiveData<Event<APIResource<PlaylistResponseModel>>> {
        val data = MutableLiveData<Event<APIResource<PlaylistResponseModel>>>()
        data.value = Event(
            APIResource.loading()
        )
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.getPlaylist(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it ->
                            if (it != null) {
                                if (it.status == APIConstants.SUCCESS) {
                                    // The payload is a plain object rather than a generic
                                    // collection, so a class literal is enough for
                                    // getResponseModel here, unlike the List cases that need a
                                    // TypeToken.
                                    val responseModel: PlaylistResponseModel =
                                        it.getResponseModel(PlaylistResponseModel::class.java)
                                    data.value = Event(
                                        APIResource.success(
                                            responseModel,
                                            it.message
                                        )
                                    )

                                } else {
                                    data.value = Event(
                                        APIResource.error(
                                            it.message ?: "",
                                            null
                                        )
                                    )
                                }
                            } else {
                                data.value = Event(APIResource.error("", null))
                            }
                        },
                        {
                            Timber.e(it)
                            data.postValue(
                                Event(
                                    APIResource.error(
                                        it.localizedMessage ?: "",
                                        null
                                    )
                                ))

                        }
                    )
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Sends the create request model as given and, on success, returns the parsed
     * PlaylistResponse; it checks the response the same way as the fetch methods.
     */
    fun createPlaylist(requestModel: CreatePlaylistRequestModel): LiveData<Event<APIResource<PlaylistResponse>>> {
        val data = MutableLiveData<Event<APIResource<PlaylistResponse>>>()
        data.value = Event(
            APIResource.loading()
        )
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.createPlaylist(requestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it ->
                            if (it != null) {
                                if (it.status == APIConstants.SUCCESS) {
                                    val responseModel: PlaylistResponse =
                                        it.getResponseModel(PlaylistResponse::class.java)
                                    data.value = Event(
                                        APIResource.success(
                                            responseModel,
                                            it.message
                                        )
                                    )

                                } else {
                                    data.value = Event(
                                        APIResource.error(
                                            it.message ?: "",
                                            null
                                        )
                                    )
                                }
                            } else {
                                data.value = Event(APIResource.error("", null))
                            }
                        },
                        {
                            Timber.e(it)
                            data.postValue(
                                Event(
                                    APIResource.error(
                                        it.localizedMessage ?: "",
                                        null
                                    )
                                ))

                        }
                    )
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Updates an existing playlist by sending its id and the full request model. The id is read
     * from requestModel.playlistId, and no id is given to this method separately.
     */
    fun updatePlaylist(requestModel: EditPlaylistRequestModel): LiveData<Event<APIResource<PlaylistResponse>>> {
        val data = MutableLiveData<Event<APIResource<PlaylistResponse>>>()
        // Kept outside the let block so the subscription can be added to the shared container
        // after it. It stays null when no request is made.
        var disposable: Disposable? = null
        data.value = Event(
            APIResource.loading()
        )
        if (Utils.isNetworkAvailable()) {
            // A null playlistId skips the request. The LiveData then holds only the loading state,
            // because neither callback nor the else branch ever replaces it.
            requestModel.playlistId?.let {
                disposable =
                    ApiHelperClass.APIClient.updatePlaylistData(it, requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { it ->
                                if (it != null) {
                                    if (it.status == APIConstants.SUCCESS) {
                                        val responseModel: PlaylistResponse =
                                            it.getResponseModel(PlaylistResponse::class.java)
                                        data.value = Event(
                                            APIResource.success(
                                                responseModel,
                                                it.message
                                            )
                                        )

                                    } else {
                                        data.value = Event(
                                            APIResource.error(
                                                it.message ?: "",
                                                null
                                            )
                                        )
                                    }
                                } else {
                                    data.value = Event(APIResource.error("", null))
                                }
                            },
                            {
                                Timber.e(it)
                                data.postValue(
                                    Event(
                                        APIResource.error(
                                            it.localizedMessage ?: "",
                                            null
                                        )
                                    ))

                            }
                        )
            }
            // Only adds a subscription that was actually created, so the null case from the
            // missing id leaves the container unchanged.
            disposable?.let { compositeDisposable.add(it) }
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Deletes a playlist by id. On success the whole GeneralResponse is the payload, because the
     * reply has no inner model to parse out.
     */
    fun deletePlaylist(id: Int): LiveData<Event<APIResource<GeneralResponse>>> {
        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        data.value = Event(
            APIResource.loading()
        )
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.deletePlaylistData(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it ->
                            if (it != null) {
                                // Delete replies are judged by code, not status. A null code fails
                                // the first test and goes to the error branch, so only a code
                                // equal to APIConstants.SUCCESS counts as success.
                                if (it.code != null && it.code == APIConstants.SUCCESS) {
                                    // Passes the response object itself as the data, so the
                                    // observer receives both the code and the message.
                                    data.value = Event(
                                        APIResource.success(
                                            it,
                                            it.message
                                        )
                                    )

                                } else {
                                    data.value = Event(
                                        APIResource.error(
                                            it.message ?: "",
                                            null
                                        )
                                    )
                                }
                            } else {
                                data.value = Event(APIResource.error("", null))
                            }
                        },
                        {
                            Timber.e(it)
                            data.postValue(
                                Event(
                                    APIResource.error(
                                        it.localizedMessage ?: "",
                                        null
                                    )
                                ))

                        }
                    )
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Takes the query text and page number out of the request model and passes them to the search
     * endpoint as two separate arguments; no other fields of the model are sent.
     */
    fun getGlobalSearchResults(model: SearchRequestModel): LiveData<Event<APIResource<SearchResponseModel>>> {
        val data = MutableLiveData<Event<APIResource<SearchResponseModel>>>()
        data.value = Event(
            APIResource.loading()
        )
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient
                    .getPlaylistSearchResponse(model.searchQuery, model.pageNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it ->
                            if (it != null) {
                                if (it.status == APIConstants.SUCCESS) {
                                    val responseModel: SearchResponseModel =
                                        it.getResponseModel(SearchResponseModel::class.java)
                                    data.value = Event(
                                        APIResource.success(
                                            responseModel,
                                            it.message
                                        )
                                    )

                                } else {
                                    data.value = Event(
                                        APIResource.error(
                                            it.message ?: "",
                                            null
                                        )
                                    )
                                }
                            } else {
                                data.value = Event(APIResource.error("", null))
                            }
                        },
                        {
                            Timber.e(it)
                            data.postValue(
                                Event(
                                    APIResource.error(
                                        it.localizedMessage ?: "",
                                        null
                                    )
                                ))

                        }
                    )
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Fetches one page of notifications by page number and parses it as a
     * NotificationResponseModel, using the same status check as the playlist fetches.
     */
    fun getAllNotifications(pageNo: Int): LiveData<Event<APIResource<NotificationResponseModel>>> {
        val data = MutableLiveData<Event<APIResource<NotificationResponseModel>>>()
        data.value = Event(
            APIResource.loading()
        )
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.getAllNotifications(pageNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it ->
                            if (it != null) {
                                if (it.status == APIConstants.SUCCESS) {
                                    val responseModel: NotificationResponseModel =
                                        it.getResponseModel(NotificationResponseModel::class.java)
                                    data.value = Event(
                                        APIResource.success(
                                            responseModel,
                                            it.message
                                        )
                                    )

                                } else {
                                    data.value = Event(
                                        APIResource.error(
                                            it.message ?: "",
                                            null
                                        )
                                    )
                                }
                            } else {
                                data.value = Event(APIResource.error("", null))
                            }
                        },
                        {
                            Timber.e(it)
                            data.postValue(
                                Event(
                                    APIResource.error(
                                        it.localizedMessage ?: "",
                                        null
                                    )
                                ))

                        }
                    )
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Clears all notifications in a single call with no arguments, and checks the reply by code in
     * the same way as deletePlaylist.
     */
    fun deleteAllNotifications(): LiveData<Event<APIResource<GeneralResponse>>> {
        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        data.value = Event(
            APIResource.loading()
        )
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.deleteAllNotifications()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it ->
                            if (it != null) {
                                // As in deletePlaylist, a response with a null code is treated as
                                // an error even when its message is set.
                                if (it.code != null && it.code == APIConstants.SUCCESS) {
                                    data.value = Event(
                                        APIResource.success(
                                            it,
                                            it.message
                                        )
                                    )

                                } else {
                                    data.value = Event(
                                        APIResource.error(
                                            it.message ?: "",
                                            null
                                        )
                                    )
                                }
                            } else {
                                data.value = Event(APIResource.error("", null))
                            }
                        },
                        {
                            Timber.e(it)
                            data.postValue(
                                Event(
                                    APIResource.error(
                                        it.localizedMessage ?: "",
                                        null
                                    )
                                ))

                        }
                    )
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Looks up songs by an id but returns a list: the server payload is parsed as List<Song>, so
     * the caller must handle zero, one or several entries.
     */
    fun getSongById(id: Int): LiveData<Event<APIResource<List<Song>>>> {
        val data = MutableLiveData<Event<APIResource<List<Song>>>>()
        data.value = Event(
            APIResource.loading()
        )
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.getSongById(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it ->
                            if (it != null) {
                                if (it.status == APIConstants.SUCCESS) {
                                    // Needs a TypeToken for the same erasure reason as the
                                    // category list; a Song class literal would not describe a
                                    // list.
                                    val responseModel: List<Song> =
                                        it.getResponseModel<List<Song>>(object :
                                            TypeToken<List<Song>>() {}.type)
                                    data.value = Event(
                                        APIResource.success(
                                            responseModel,
                                            it.message
                                        )
                                    )

                                } else {
                                    data.value = Event(
                                        APIResource.error(
                                            it.message ?: "",
                                            null
                                        )
                                    )
                                }
                            } else {
                                data.value = Event(APIResource.error("", null))
                            }
                        },
                        {
                            Timber.e(it)
                            data.postValue(
                                Event(
                                    APIResource.error(
                                        it.localizedMessage ?: "",
                                        null
                                    )
                                ))

                        }
                    )
            )
        } else {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Unlike the other methods, this one sets no loading value. When the network is available, the
     * returned LiveData holds no value at all.
     */
    fun getSongListFromDatabase(): LiveData<Event<APIResource<List<Song>>>> {
        val data = MutableLiveData<Event<APIResource<List<Song>>>>()

        // The check is negated, so the only state this method can set is no-network, when the
        // device is offline.
        if (!Utils.isNetworkAvailable()) {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    /**
     * Starts in the loading state, and replaces it with no-network only when offline. When online,
     * nothing further is set, so loading stays the last value.
     */
    fun removeSongFromDatabase(song: Song): LiveData<Event<APIResource<Song>>> {
        val data = MutableLiveData<Event<APIResource<Song>>>()
        data.value = Event(APIResource.loading())

        // Uses the same negated connectivity check as getSongListFromDatabase. The Song argument
        // is not used by any line of this method.
        if (!Utils.isNetworkAvailable()) {
            data.value = Event(APIResource.noNetwork())
        }
        return data
    }

    fun clearRepo() {

    }

}
