/*
 * Turns each player profile, password, logout, language and artist-preference call of
 * ApiHelperClass.APIClient into a LiveData that the caller observes. Each LiveData method makes
 * its own MutableLiveData and sets it to loading at once. It then either sets noNetwork when
 * Utils.isNetworkAvailable() is false, or subscribes to the API call on the io scheduler and
 * handles the reply on the main thread, turning it into a success or error APIResource wrapped in
 * Event. Endpoints that return a generic payload are judged by status and decoded into a typed
 * model, while GeneralResponse endpoints are judged by code. Every subscription goes into one
 * CompositeDisposable that all callers of the singleton share.
 */
package com.app.starmanch.player.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.starmanch.api.APIConstants
import com.app.starmanch.api.ApiHelperClass
import com.app.starmanch.api.requestmodel.LogoutRequestModel
import com.app.starmanch.api.requestmodel.UpdateProfileRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.api.responsemodel.ProfileResponseModel
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseResponseModel
import com.app.starmanch.custom.Event
import com.app.starmanch.player.api.requestmodel.ChangePasswordRequestModel
import com.app.starmanch.player.api.requestmodel.LanguagePrefRequestModel
import com.app.starmanch.player.api.requestmodel.UpdateArtistPrefRequestModel
import com.app.starmanch.player.api.requestmodel.UpdateProfileSettingsRequestModel
import com.app.starmanch.player.api.responsemodel.ArtistResponseModel
import com.app.starmanch.player.api.responsemodel.LanguageResponse
import com.app.starmanch.utils.Utils
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

/**
 * A Kotlin object, so all screens share one instance and its one subscription container, while
 * each call still gets its own LiveData.
 */
object PlayerProfileRepository {
    /**
     * Keeps a reference to every subscription the LiveData methods start. It is the only state
     * shared between calls.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns the LiveData before the request finishes. An observer sees loading first and then
     * one of noNetwork, success carrying a ProfileResponseModel, or error.
     */
    fun getProfile(): LiveData<Event<APIResource<ProfileResponseModel>>> {
        val data = MutableLiveData<Event<APIResource<ProfileResponseModel>>>()
        // setValue must run on the main thread, so each LiveData method here must be called from
        // the main thread as well.
        data.value = Event(APIResource.loading())
        // Connectivity is checked once, before subscribing. If the network drops after this point,
        // the failure comes back through the error callback instead.
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.getProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            // A null reply becomes an error with an empty message and null data,
                            // so observers get no server text to show.
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.status == APIConstants.SUCCESS) {
                            // Only status 1 counts as success, and the generic payload is
                            // converted to ProfileResponseModel. Any other status becomes an error
                            // with the server message, or an empty one when it is null.
                            val response = responseModel.getResponseModel(ProfileResponseModel::class.java)
                            // The server message is passed on unchanged with the decoded model,
                            // even when it is null.
                            data.value = Event(APIResource.success(response, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        // Logs the throwable, with its stack trace, before it is turned into an
                        // error resource.
                        Timber.e(it)
                        // postValue hands the update to the main thread rather than setting it at
                        // once, unlike the other branches. A throwable whose localizedMessage is
                        // null, such as an exception created without a message, becomes error("").
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        // The same LiveData receives the later result, so callers must keep observing it rather
        // than read its value right after the call.
        return data
    }

    /**
     * Success here depends on code rather than status, and the whole GeneralResponse is passed on
     * as the success data. A non-1 code is an error, with an empty message when none is given.
     */
    fun doLogout(requestModel: LogoutRequestModel): LiveData<Event<APIResource<GeneralResponse>>> {
        // A fresh LiveData per call means two logout calls in a row give two separate streams,
        // each with its own loading and result.
        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.doLogout(requestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.code == APIConstants.SUCCESS) {
                            // Because the data is the response itself, an observer reads code and
                            // message from the same object it got on success.
                            data.value = Event(APIResource.success(responseModel, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }

    /**
     * Works like doLogout: success only when responseModel.code equals APIConstants.SUCCESS, and
     * the GeneralResponse itself becomes the success data. Any other code becomes an error
     * carrying the server message.
     */
    fun changePassword(requestModel: ChangePasswordRequestModel): LiveData<Event<APIResource<GeneralResponse>>> {
        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.changePassword(requestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.code == APIConstants.SUCCESS) {
                            data.value = Event(APIResource.success(responseModel, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }

    /**
     * Builds an optional multipart image part from the local path in model.avatar and sends it. A
     * reply whose status equals APIConstants.SUCCESS is decoded into the updated
     * ProfileResponseModel.
     */
    fun updateProfilePhoto(model: UpdateProfileRequestModel): LiveData<Event<APIResource<ProfileResponseModel>>> {
        val data = MutableLiveData<Event<APIResource<ProfileResponseModel>>>()
        data.value = Event(APIResource.loading())
        // Stays null when avatar is null or empty, and that null part is still passed to
        // updateProfilePhoto.
        var imagePart: MultipartBody.Part? = null
        if (!model.avatar.isNullOrEmpty()) {
            // The isNullOrEmpty check just above guarantees a non-null path here. The string is
            // used as a file path exactly as given.
            val imageFile = File(model.avatar!!)
            // OkHttp's file RequestBody reads the file only when the request body is written, so a
            // missing file shows up then and not here.
            val imageBody = RequestBody.create("image/*".toMediaTypeOrNull(), imageFile)
            // Sends the image under the form field "avatar", with the last segment of the path as
            // the file name. For example, "/storage/pics/me.jpg" is sent as "me.jpg".
            imagePart = MultipartBody.Part.createFormData("avatar", imageFile.name, imageBody)
        }
        // The multipart part is built before the connectivity check, so it is created even when
        // the result is noNetwork.
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.updateProfilePhoto(imagePart)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.status == APIConstants.SUCCESS) {
                            // Unlike the GeneralResponse endpoints, the check here is on status,
                            // and the generic payload is decoded into ProfileResponseModel.
                            val response = responseModel.getResponseModel(ProfileResponseModel::class.java)
                            data.value = Event(APIResource.success(response, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }

    /**
     * Settings update that uses the code-based check, passing the whole GeneralResponse on as
     * success data.
     */
    fun updateProfileSettings(requestModel: UpdateProfileSettingsRequestModel): LiveData<Event<APIResource<GeneralResponse>>> {
        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.updateProfileSettings(requestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.code == APIConstants.SUCCESS) {
                            data.value = Event(APIResource.success(responseModel, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }

    /**
     * Fetches every available language. A reply whose status equals APIConstants.SUCCESS has its
     * payload decoded into a List<LanguageResponse>.
     */
    fun getLanguageList(): LiveData<Event<APIResource<List<LanguageResponse>>>>{
        val data = MutableLiveData<Event<APIResource<List<LanguageResponse>>>>()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.getLanguageList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.status == APIConstants.SUCCESS) {
                            // The anonymous TypeToken subclass keeps the full generic type
                            // List<LanguageResponse>. A class literal would lose the element type
                            // to erasure.
                            val listType = object :
                                TypeToken<List<LanguageResponse>>() {}.type
                            // Uses the Type overload of getResponseModel, because the target is a
                            // parameterized list and not a plain class.
                            val response = responseModel.getResponseModel<List<LanguageResponse>>(listType)
                            data.value = Event(APIResource.success(response, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }

    /**
     * Fetches one page of artists. The page number is passed to getArtistsListing unchanged, with
     * no range check, so 0 or a negative number is sent as given.
     */
    fun getArtistsList(page: Int): LiveData<Event<APIResource<ArtistResponseModel>>>{
        val data = MutableLiveData<Event<APIResource<ArtistResponseModel>>>()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.getArtistsListing(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.status == APIConstants.SUCCESS) {
                            // The decoded ArtistResponseModel is whatever the server returns for
                            // that single page. Nothing here merges it with earlier pages.
                            val response = responseModel.getResponseModel(ArtistResponseModel::class.java)
                            data.value = Event(APIResource.success(response, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }


    /**
     * Saves the user's language choice with the code-based check. A non-success code becomes an
     * error with the server message, or an empty one when it is null.
     */
    fun updateLanguagePreference(requestModel: LanguagePrefRequestModel): LiveData<Event<APIResource<GeneralResponse>>> {
        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.updateLanguagePreference(requestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.code == APIConstants.SUCCESS) {
                            data.value = Event(APIResource.success(responseModel, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }

    /**
     * Same handling as getArtistsList, but it reads the user's artist preferences through
     * getArtistPrefListing. The page number is forwarded as given.
     */
    fun getArtistPrefsList(page: Int): LiveData<Event<APIResource<ArtistResponseModel>>>{
        val data = MutableLiveData<Event<APIResource<ArtistResponseModel>>>()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.getArtistPrefListing(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.status == APIConstants.SUCCESS) {
                            val response = responseModel.getResponseModel(ArtistResponseModel::class.java)
                            data.value = Event(APIResource.success(response, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }

    /**
     * Sends the chosen artists to updateArtistPref and judges the reply by code, with the
     * GeneralResponse as success data.
     */
    fun updateArtistsPreference(requestModel: UpdateArtistPrefRequestModel): LiveData<Event<APIResource<GeneralResponse>>> {
        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.updateArtistPref(requestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.code == APIConstants.SUCCESS) {
                            data.value = Event(APIResource.success(responseModel, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }

    /**
     * Same decoding as getLanguageList, but from getLanguagePreferences, so the list holds the
     * user's saved languages rather than all the available ones.
     */
    fun getLanguagePrefList(): LiveData<Event<APIResource<List<LanguageResponse>>>>{
        val data = MutableLiveData<Event<APIResource<List<LanguageResponse>>>>()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.getLanguagePreferences()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.status == APIConstants.SUCCESS) {
                            // A separate TypeToken is built on each success. It describes the same
                            // List<LanguageResponse> type as in getLanguageList.
                            val listType = object :
                                TypeToken<List<LanguageResponse>>() {}.type
                            val response = responseModel.getResponseModel<List<LanguageResponse>>(listType)
                            data.value = Event(APIResource.success(response, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }

    /**
     * Removes the artist with the given id from the preferences. The id is passed to
     * removeArtistFromPref unchanged, and the reply is judged by code.
     */
    fun removeArtistFromPreference(id: Int): LiveData<Event<APIResource<GeneralResponse>>> {
        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.removeArtistFromPref(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.code == APIConstants.SUCCESS) {
                            data.value = Event(APIResource.success(responseModel, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }

    /**
     * Calls the same updateArtistPref endpoint, with the same handling, as
     * updateArtistsPreference. For the same model, both methods send the same request and yield
     * the same kind of result.
     */
    fun addArtistFromPreference(model: UpdateArtistPrefRequestModel): LiveData<Event<APIResource<GeneralResponse>>> {
        val data = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        data.value = Event(APIResource.loading())
        if (Utils.isNetworkAvailable()) {
            compositeDisposable.add(
                ApiHelperClass.APIClient.updateArtistPref(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseModel ->
                        if (responseModel == null) {
                            data.value = Event(APIResource.error("", null))
                        } else if (responseModel.code == APIConstants.SUCCESS) {
                            data.value = Event(APIResource.success(responseModel, responseModel.message))
                        } else data.value = Event(APIResource.error(responseModel.message ?: "", null))
                    }, {
                        Timber.e(it)
                        data.postValue(Event(APIResource.error(it.localizedMessage ?: "", null)))
                    })
            )
        } else data.value = Event(APIResource.noNetwork())
        return data
    }

    /**
     * Emits the Single that getLanguageList returns, without subscribing to it. The caller decides
     * how to subscribe, for example by flattening it or zipping it with getLanguagePrefObservable.
     * No loading, network check or status mapping is applied here.
     */
    fun getLanguageObservable(): Observable<Single<BaseResponseModel<List<LanguageResponse>>>>{
        return Observable.create<Single<BaseResponseModel<List<LanguageResponse>>>> {emitter ->
            if(!emitter.isDisposed){
                // Because of subscribeOn(Schedulers.io()) below, getLanguageList() is called on an
                // io thread at subscription time, not when this method returns.
                emitter.onNext(ApiHelperClass.APIClient.getLanguageList())
                // Completing right after one item means each subscription yields exactly one
                // Single.
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Same pattern as getLanguageObservable, but it emits the unsubscribed Single from
     * getLanguagePreferences for the user's saved languages.
     */
    fun getLanguagePrefObservable(): Observable<Single<BaseResponseModel<List<LanguageResponse>>>>{
        return Observable.create<Single<BaseResponseModel<List<LanguageResponse>>>> { emitter ->
            if(!emitter.isDisposed){
                // The call runs on an io thread because of the subscribeOn below. Emitting the
                // Single lets the consumer pair it with the full language list.
                emitter.onNext(ApiHelperClass.APIClient.getLanguagePreferences())
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io())
    }

    fun clearRepo() {

    }
}
