/*
 * Drives the onboarding network calls: each public call method stores its request model in a
 * private MutableLiveData, and a switchMap on that LiveData turns it into the matching
 * OnBoardRepository call, whose result LiveData is exposed to the UI. The country selection uses
 * the same pattern but simply hands the Triple back. switchMap only runs while its result has an
 * active observer, so the UI must observe a response LiveData for the request to reach the
 * repository. The shared repository object is cleared when this ViewModel is cleared.
 */
package com.app.starmanch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.app.starmanch.api.requestmodel.ForgotPasswordRequestModel
import com.app.starmanch.api.requestmodel.LoginRequestModel
import com.app.starmanch.api.requestmodel.SendOtpRequestModel
import com.app.starmanch.api.requestmodel.SignupRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.repository.OnBoardRepository

class OnBoardViewModel : ViewModel() {

    /**
     * Held on the ViewModel so the entered number survives configuration changes; nothing in this
     * class reads or writes it.
     */
    var mobileNumber : String ?= null

    private val countrySelectLiveData = MutableLiveData<Triple<Int,String, String>>()
    /**
     * Wraps each Triple in a new LiveData, so observers receive exactly the Triple passed to
     * setCountrySelection, unchanged.
     */
    val countryChangeObserver: LiveData<Triple<Int, String, String>> = Transformations.switchMap(countrySelectLiveData) { triple ->
        return@switchMap MutableLiveData<Triple<Int,String, String>>().apply {
            this.value = triple
        }
    }

    private val signInRequestLiveData = MutableLiveData<LoginRequestModel>()
    /**
     * switchMap drops the previous repository LiveData when a new request arrives, so only the
     * latest login's result reaches observers.
     */
    val logInResponse: LiveData<Event<APIResource<LoginResponse>>> = Transformations.switchMap(signInRequestLiveData) { signInRequestModel ->
        return@switchMap  OnBoardRepository.callLogInAPI(signInRequestModel)
    }

    private val signupRequestLiveData = MutableLiveData<SignupRequestModel>()
    val signupResponse: LiveData<Event<APIResource<GeneralResponse>>> = Transformations.switchMap(signupRequestLiveData) { signupRequestModel ->
        return@switchMap OnBoardRepository.callSignUpAPI(signupRequestModel)
    }

    private val forgotPasswordLiveData = MutableLiveData<ForgotPasswordRequestModel>()
    val forgotPasswordResponse: LiveData<Event<APIResource<GeneralResponse>>> = Transformations.switchMap(forgotPasswordLiveData) { forgotPasswordRequestModel ->
        return@switchMap OnBoardRepository.forgotPasswordAPI(forgotPasswordRequestModel)
    }

    private val sendOtpLiveData = MutableLiveData<SendOtpRequestModel>()
    val sendOtpResponse: LiveData<Event<APIResource<GeneralResponse>>> = Transformations.switchMap(sendOtpLiveData) { requestModel ->
        return@switchMap OnBoardRepository.sendOtpForMobileLogin(requestModel)
    }

    private val mobileLoginLiveData = MutableLiveData<LoginRequestModel>()
    val mobileLoginResponse: LiveData<Event<APIResource<LoginResponse>>> = Transformations.switchMap(mobileLoginLiveData) { requestModel ->
        return@switchMap OnBoardRepository.doMobileLogin(requestModel)
    }

    private val socialLoginLiveData = MutableLiveData<LoginRequestModel>()
    val socialLoginResponse: LiveData<Event<APIResource<LoginResponse>>> = Transformations.switchMap(socialLoginLiveData) { requestModel ->
        return@switchMap OnBoardRepository.doSocialLogin(requestModel)
    }


    fun setCountrySelection(triple: Triple<Int,String, String>) {
        // Uses setValue, so this and the other setters below must be called on the main thread.
        countrySelectLiveData.value = triple
    }

    fun callLoginAPI(signInRequestModel: LoginRequestModel){
        signInRequestLiveData.value = signInRequestModel
    }

    fun callSignupAPI(signupRequestModel: SignupRequestModel) {
        signupRequestLiveData.value = signupRequestModel
    }

    fun callForgotPasswordAPI(forgotPasswordRequestModel: ForgotPasswordRequestModel){
        forgotPasswordLiveData.value = forgotPasswordRequestModel
    }

    fun sendOtpForMobileLogin(requestModel: SendOtpRequestModel) {
        sendOtpLiveData.value = requestModel
    }

    fun doMobileLogin(requestModel: LoginRequestModel) {
        mobileLoginLiveData.value = requestModel
    }

    fun doSocialLogin(requestModel: LoginRequestModel) {
        socialLoginLiveData.value = requestModel
    }


    override fun onCleared() {
        super.onCleared()
        // OnBoardRepository is used as a singleton object, so its state outlives this ViewModel
        // unless it is cleared here.
        OnBoardRepository.clearRepo()
    }

}
