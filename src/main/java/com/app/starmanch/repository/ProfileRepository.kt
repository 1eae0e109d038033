/*
 * Sends profile updates and mobile-number change and verification requests to the API, and each
 * call returns a new LiveData that starts at loading. That LiveData then becomes noNetwork when
 * offline; otherwise the Rx request runs on the io scheduler and its reply is turned into success
 * or error on the main thread. updateProfileData first converts the optional avatar path, first
 * name and gender into multipart parts, leaving out empty ones. The two mobile-number methods send
 * their models unchanged, and on success they return the GeneralResponse itself, judging the
 * result by code rather than status.
 */
package com.app.starmanch.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.starmanch.api.APIConstants
import com.app.starmanch.api.ApiHelperClass
import com.app.starmanch.api.requestmodel.SendOtpRequestModel
import com.app.starmanch.api.requestmodel.UpdateProfileRequestModel
import com.app.starmanch.api.requestmodel.VerifyMobileNumberRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.api.responsemodel.ProfileResponseModel
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Holds no fields, so every call builds its own LiveData and request.
 */
object ProfileRepository {

    /**
     * Call on the main thread, since loading and noNetwork are set with setValue before the method
     * returns.
     */
    fun updateProfileData(model: UpdateProfileRequestModel): LiveData<Event<APIResource<ProfileResponseModel>>>
    {
        val liveData = MutableLiveData<Event<APIResource<ProfileResponseModel>>>()
        liveData.value = Event(APIResource.loading())

        // Each part stays null unless its input is present and non-empty, so only supplied fields
        // are sent. For example, a gender of "" leaves requestGender null.
        var avatarImage: MultipartBody.Part? = null
        var requestFullName: RequestBody? = null
        var requestGender: RequestBody? = null


        if (!model.avatar.isNullOrEmpty()) {
            val imageFile = File(model.avatar)
            val fileReqBody =
                imageFile.asRequestBody("image/*".toMediaTypeOrNull())
            avatarImage =
                MultipartBody.Part.createFormData("avatar", imageFile.getName(), fileReqBody)
        }

        // firstName is the value sent in the full-name slot of the request.
        model.firstName?.run {
            if (this.isNotEmpty()) {
                val mediaType: MediaType? = "multipart/form-data".toMediaTypeOrNull()
                requestFullName = this.toRequestBody(mediaType)
            }
        }

        model.gender?.run {
            if (this.isNotEmpty()) {
                val mediaType: MediaType? = "multipart/form-data".toMediaTypeOrNull()
                requestGender = this.toRequestBody(mediaType)
            }
        }

        // The parts are built before this check, so when offline they are discarded and only
        // noNetwork is emitted.
        if (!Utils.isNetworkAvailable()) {
            liveData.value = Event(APIResource.noNetwork())
        } else {
            // The fourth argument is always null, so this method never puts data in that slot.
            ApiHelperClass.APIClient.updatePlayerUserProfile(
                avatarImage,
                requestFullName,
                requestGender,
                null
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it == null) {
                            liveData.value = Event(APIResource.error("", null))
                            return@subscribe
                        }

                        // Success is judged by comparing status with APIConstants.SUCCESS, and the
                        // typed profile is then extracted from the generic reply.
                        if (it.status == APIConstants.SUCCESS) {
                            val model = it.getResponseModel(ProfileResponseModel::class.java)
                            liveData.value = Event(APIResource.success(model, it.message))

                        } else {
                            // Unlike the payment calls, a failed reply always emits an error here,
                            // with an empty message when the server sends none.
                            liveData.value = Event(APIResource.error(it.message ?: "", null))

                        }
                    },
                    {
                        // Network and parsing failures are logged and reported with their
                        // localized message, or with an empty string when that message is absent.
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
        }

        return liveData
    }


    /**
     * Passes the request model unchanged to updateMobileNumber. On success the GeneralResponse
     * itself is the payload, with no further parsing.
     */
    fun updateMobileNumberOtp(requestModel: SendOtpRequestModel): LiveData<Event<APIResource<GeneralResponse>>>
    {
        val liveData = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        liveData.value = Event(APIResource.loading())

        if (!Utils.isNetworkAvailable()) {
            liveData.value = Event(APIResource.noNetwork())
        } else {
            ApiHelperClass.APIClient.updateMobileNumber(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it == null) {
                            liveData.value = Event(APIResource.error("", null))
                            return@subscribe
                        }

                        // Success here is code 1, not status. Any other code is an error, with an
                        // empty message when the server gives none.
                        if (it.code == APIConstants.SUCCESS) {
                            // The whole reply is passed as the data, together with its message.
                            liveData.value = Event(APIResource.success(it, it.message))

                        } else {
                            liveData.value = Event(APIResource.error(it.message ?: "", null))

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

        }

        return liveData
    }

    /**
     * Same flow and code-based success check as updateMobileNumberOtp, but it calls
     * verifyMobileNumber instead.
     */
    fun verifyMobileNumber(requestModel: VerifyMobileNumberRequestModel): LiveData<Event<APIResource<GeneralResponse>>>
    {
        val liveData = MutableLiveData<Event<APIResource<GeneralResponse>>>()
        liveData.value = Event(APIResource.loading())

        if (!Utils.isNetworkAvailable()) {
            liveData.value = Event(APIResource.noNetwork())
        } else {
            ApiHelperClass.APIClient.verifyMobileNumber(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it == null) {
                            liveData.value = Event(APIResource.error("", null))
                            return@subscribe
                        }

                        if (it.code == APIConstants.SUCCESS) {
                            liveData.value = Event(APIResource.success(it, it.message))

                        } else {
                            liveData.value = Event(APIResource.error(it.message ?: "", null))

                        }
                    },
                    {
                        // As in the other methods, thrown errors are posted with postValue rather
                        // than set with setValue.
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

        }

        return liveData
    }
}
