/*
 * Keeps a shared profile model and turns mobile-number OTP requests into observable responses.
 * Each public method pushes a request into its own private MutableLiveData, and switchMap in init
 * answers each new value by calling ProfileRepository and exposing that call's LiveData as the
 * response. Only the latest request's response reaches observers, and no repository call starts
 * until the response LiveData is observed.
 */
package com.app.starmanch.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.app.starmanch.api.requestmodel.SendOtpRequestModel
import com.app.starmanch.api.requestmodel.VerifyMobileNumberRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.api.responsemodel.ProfileResponseModel
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event

open class ProfileViewModel : ViewModel() {
    /**
     * Public and mutable, so any holder of this view model can both set and observe the profile.
     */
    val model = MutableLiveData<ProfileResponseModel>()

    private val updateMobileNumberLiveData = MutableLiveData<SendOtpRequestModel>()
    val updateMobileNumberOtpResponse: LiveData<Event<APIResource<GeneralResponse>>>
    private val verifyMobileNumberLiveData = MutableLiveData<VerifyMobileNumberRequestModel>()
    val verifyMobileNumberOtpResponse: LiveData<Event<APIResource<GeneralResponse>>>

    /**
     * Uses setValue, so it must be called on the main thread; a newer request replaces the last
     * one.
     */
    fun updateMobileNumber(requestModel: SendOtpRequestModel) {
        updateMobileNumberLiveData.value = requestModel
    }

    fun verifyMobileNumber(requestModel: VerifyMobileNumberRequestModel) {
        verifyMobileNumberLiveData.value = requestModel
    }

    /**
     * Assigned here because the two response properties are vals declared without initializers.
     */
    init {
        // When a new request arrives, switchMap stops forwarding the previous repository LiveData
        // and follows the new one.
        updateMobileNumberOtpResponse = Transformations.switchMap(updateMobileNumberLiveData) { repositoryInput ->
            ProfileRepository.updateMobileNumberOtp(repositoryInput)
        }

        verifyMobileNumberOtpResponse = Transformations.switchMap(verifyMobileNumberLiveData) { repositoryInput ->
            ProfileRepository.verifyMobileNumber(repositoryInput)
        }
    }

}
