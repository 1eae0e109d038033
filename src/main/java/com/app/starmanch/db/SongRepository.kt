/*
 * Wraps SongDao calls for screens as LiveData of Event<APIResource> values that start at loading
 * and then turn into success or error. One-off writes run through Single.fromCallable, while reads
 * subscribe to the streams the DAO returns. Each call runs its DAO work on the RxJava IO scheduler
 * and hands the result back on the Android main thread. Every subscription goes into one shared
 * compositeDisposable. getAllDownloadedSongs also keeps its own handle so that a newer call can
 * end the query of the one before.
 */
package com.app.starmanch.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.utils.LoginHelper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Only one instance exists, built through getInstance, because the constructor is private.
 */
class SongRepository private constructor(private val dao: SongDao
) {

    /**
     * Collects every subscription made by the methods below so they can be disposed together.
     * Removing one from it, as getAllDownloadedSongs does, also disposes that subscription.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * The live query of the last getAllDownloadedSongs call. The query never completes, so a new
     * call ends the one before, whose LiveData the asking screen has already let go of.
     */
    private var downloadedSongsDisposable: Disposable? = null

    companion object {
        /**
         * Volatile makes a write to this field from one thread visible to threads that read it
         * outside the lock.
         */
        @Volatile private var instance: SongRepository? = null

        /**
         * Uses double-checked locking: the unlocked read skips the lock once an instance exists,
         * and the second check inside synchronized stops two threads from each building one. After
         * the first call, the dao passed in is ignored.
         */
        fun getInstance(dao: SongDao) =
            instance ?: synchronized(this) {
                instance ?: SongRepository(dao).also { instance = it }
            }
    }

    fun clearRepo() {
    }

    fun insertSong(songModel: SongModel): LiveData<Event<APIResource<Long>>> {
        val liveData = MutableLiveData<Event<APIResource<Long>>>()
        // setValue is used here, not postValue, so every method in this class must be called on
        // the main thread.
        liveData.value = Event(APIResource.loading())

        val disposable =
            Single.fromCallable {
                // Runs on an IO thread because of subscribeOn. Whatever the DAO returns is passed
                // on unchanged as the success data.
                dao.insertSong(songModel)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it == null) {
                            liveData.value = Event(APIResource.error("", null))
                        } else {
                            liveData.value =
                                Event(APIResource.success(it, ""))
                        }
                    },
                    { it1 ->
                        Timber.e(it1)
                        // Runs on the main thread because of observeOn. postValue still queues the
                        // error instead of setting it at once, so it lands one main-loop pass
                        // after the loading value.
                        liveData.postValue(Event(APIResource.error(it1.localizedMessage.orEmpty(), null)))
                    }
                )
        compositeDisposable.add(disposable)
        return liveData
    }

    fun deleteSong(songId: Int): LiveData<Event<APIResource<Int>>> {
        val liveData = MutableLiveData<Event<APIResource<Int>>>()
        liveData.value = Event(APIResource.loading())

        val disposable =
            Single.fromCallable {
                // Without a logged-in user the callable returns null, which RxJava 2 delivers as
                // an error, so the error branch runs instead of the null check. The delete query
                // only matches rows with isDownloaded = 0, so the row is first written back as not
                // downloaded.
                LoginHelper.loginResponse?.id?.let {
                    dao.insertSong(SongModel(songId, null, 0, it.toInt()))
                    // The returned value only decides between success and error in the handler
                    // below. It is never passed to the caller.
                    dao.deleteSong(songId, it)
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it == null) {
                            liveData.value = Event(APIResource.error("", null))
                        } else {
                            // The success data is the songId that was asked for, not the value the
                            // DAO returned.
                            liveData.value =
                                Event(APIResource.success(songId, ""))
                        }
                    },
                    { it1 ->
                        Timber.e(it1)
                        liveData.postValue(Event(APIResource.error(it1.localizedMessage.orEmpty(), null)))
                    }
                )
        compositeDisposable.add(disposable)
        return liveData
    }

    fun updateSongDownloadStatus(songId: Int): LiveData<Event<APIResource<Int>>> {
        val liveData = MutableLiveData<Event<APIResource<Int>>>()
        liveData.value = Event(APIResource.loading())

        val disposable =
            Single.fromCallable {
                // The DAO's return value becomes the success data.
                dao.updateSongDownloadStatus(songId)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it == null) {
                            liveData.value = Event(APIResource.error("", null))
                        } else {
                            liveData.value =
                                Event(APIResource.success(it, ""))
                        }
                    },
                    { it1 ->
                        Timber.e(it1)
                        liveData.postValue(Event(APIResource.error(it1.localizedMessage.orEmpty(), null)))
                    }
                )
        compositeDisposable.add(disposable)
        return liveData
    }

    fun getAllDownloadedSongs(userId: Long): LiveData<Event<APIResource<List<SongModel>>>> {
        val liveData = MutableLiveData<Event<APIResource<List<SongModel>>>>()
        liveData.value = Event(APIResource.loading())

        // Removing the previous subscription disposes it, which stops its live query before the
        // new one starts.
        downloadedSongsDisposable?.let { compositeDisposable.remove(it) }
        val disposable =
                dao.getAllDownloadedSongs(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // This handler runs again on every emission of the DAO stream, so the same
                        // LiveData keeps getting the latest list for as long as the query is
                        // alive.
                        if (it == null) {
                            liveData.value = Event(APIResource.error("", null))
                        } else {
                            liveData.value =
                                Event(APIResource.success(it, ""))
                        }
                    },
                    { it1 ->
                        Timber.e(it1)
                        liveData.postValue(Event(APIResource.error(it1.localizedMessage.orEmpty(), null)))
                    }
                )
        // Kept here so that the next getAllDownloadedSongs call can find this query and end it.
        downloadedSongsDisposable = disposable
        compositeDisposable.add(disposable)
        return liveData
    }

    fun getSongById(songId: Int): LiveData<Event<APIResource<SongModel>>> {
        val liveData = MutableLiveData<Event<APIResource<SongModel>>>()
        liveData.value = Event(APIResource.loading())

        // Without a logged-in user nothing is queried and the result stays at loading
        val disposable =
            LoginHelper.loginResponse?.id?.let {
                // The logged-in id is passed to the DAO as it is, while deleteSong converts it
                // with toInt before building a SongModel.
                dao.getSongById(songId, it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (it == null) {
                                liveData.value = Event(APIResource.error("", null))
                            } else {
                                liveData.value =
                                    Event(APIResource.success(it, ""))
                            }
                        },
                        { it1 ->
                            Timber.e(it1)
                            liveData.postValue(
                                Event(
                                    APIResource.error(
                                        it1.localizedMessage.orEmpty(),
                                        null
                                    )
                                )
                            )
                        }
                    )
            }
        // The result is null when no user is logged in. In that case nothing is queried, so there
        // is nothing to add to the composite.
        disposable?.let { compositeDisposable.add(it) }
        return liveData
    }

    fun updateMissingUserIds(userId: Long): LiveData<Event<APIResource<Int>>> {
        val liveData = MutableLiveData<Event<APIResource<Int>>>()
        liveData.value = Event(APIResource.loading())

        val disposable =
            Single.fromCallable {
                // The DAO's return value is passed through as the success data. The userId comes
                // from the caller, not from LoginHelper, so this method does not need a logged-in
                // user.
                dao.updateMissingUserIds(userId)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it == null) {
                            liveData.value = Event(APIResource.error("", null))
                        } else {
                            liveData.value =
                                Event(APIResource.success(it, ""))
                        }
                    },
                    { it1 ->
                        Timber.e(it1)
                        liveData.postValue(Event(APIResource.error(it1.localizedMessage.orEmpty(), null)))
                    }
                )
        // Like the other write methods, this subscription stays in the composite after it
        // finishes. Only getAllDownloadedSongs removes its older subscriptions.
        compositeDisposable.add(disposable)
        return liveData
    }

}
