/*
 * Exposes the player profile calls as trigger and response pairs. Each public method stores its
 * argument in a private MutableLiveData, and switchMap turns that value into a repository call
 * whose LiveData becomes the response. A response runs only while it has an active observer. A new
 * trigger value replaces the earlier repository LiveData, so a later call hides the late results
 * of an earlier one. Most calls go to PlayerProfileRepository; updateProfileData goes to
 * ProfileRepository.
 */
package com.app.starmanch.player.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.app.starmanch.api.requestmodel.LogoutRequestModel
import com.app.starmanch.api.requestmodel.UpdateProfileRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.api.responsemodel.ProfileResponseModel
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.player.api.requestmodel.ChangePasswordRequestModel
import com.app.starmanch.player.api.requestmodel.LanguagePrefRequestModel
import com.app.starmanch.player.api.requestmodel.UpdateArtistPrefRequestModel
import com.app.starmanch.player.api.requestmodel.UpdateProfileSettingsRequestModel
import com.app.starmanch.player.api.responsemodel.ArtistResponseModel
import com.app.starmanch.player.api.responsemodel.LanguageResponse
import com.app.starmanch.player.repository.PlayerProfileRepository
import com.app.starmanch.repository.ProfileRepository
import com.app.starmanch.repository.ProfileViewModel

/**
 * The player profile screens: profile, settings, password, languages and artists. The profile
 * model and the mobile-number calls come from ProfileViewModel. Each response is a switchMap over
 * a private trigger, so setting a trigger starts the call.
 */
class PlayerProfileViewmodel : ProfileViewModel() {

    /**
     * Unit triggers carry no data. Setting Unit again still re-runs the call because each set
     * value counts as a change, so calling getProfile() twice fetches twice.
     */
    private val profileLiveData = MutableLiveData<Unit>()
    private val logoutLiveData = MutableLiveData<LogoutRequestModel>()
    private val changePasswordLiveData = MutableLiveData<ChangePasswordRequestModel>()
    private val profileSettingsLiveData = MutableLiveData<UpdateProfileSettingsRequestModel>()
    private val languageListLiveData = MutableLiveData<Unit>()
    private val languagePrefLiveData = MutableLiveData<Unit>()
    private val updateLanguagePrefLiveData = MutableLiveData<LanguagePrefRequestModel>()
    /**
     * The Int triggers of the two artist listings hold page numbers; removeArtistFromPrefLiveData
     * holds the id of the artist to remove.
     */
    private val artistListLiveData = MutableLiveData<Int>()
    private val artistPrefListLiveData = MutableLiveData<Int>()
    private val updateArtistPrefLiveData = MutableLiveData<UpdateArtistPrefRequestModel>()
    private val removeArtistFromPrefLiveData = MutableLiveData<Int>()
    private val addArtistToPrefLiveData = MutableLiveData<UpdateArtistPrefRequestModel>()
    /**
     * This is the only nullable trigger; its value is unwrapped in the switchMap that reads it.
     */
    private val updateProfileDataLiveData = MutableLiveData<UpdateProfileRequestModel?>()

    /**
     * The profile is read from PlayerProfileRepository here, while profile updates answer through
     * updateProfileDataResponse with the same ProfileResponseModel type.
     */
    val profileResponse: LiveData<Event<APIResource<ProfileResponseModel>>> =
        profileLiveData.switchMap { PlayerProfileRepository.getProfile() }

    val logoutResponse: LiveData<Event<APIResource<GeneralResponse>>> =
        logoutLiveData.switchMap { PlayerProfileRepository.doLogout(it) }

    val changePasswordResponse: LiveData<Event<APIResource<GeneralResponse>>> =
        changePasswordLiveData.switchMap { PlayerProfileRepository.changePassword(it) }

    val updateProfileSettingsResponse: LiveData<Event<APIResource<GeneralResponse>>> =
        profileSettingsLiveData.switchMap { PlayerProfileRepository.updateProfileSettings(it) }

    val languageListResponse: LiveData<Event<APIResource<List<LanguageResponse>>>> =
        languageListLiveData.switchMap { PlayerProfileRepository.getLanguageList() }

    val languagePrefResponse: LiveData<Event<APIResource<List<LanguageResponse>>>> =
        languagePrefLiveData.switchMap { PlayerProfileRepository.getLanguagePrefList() }

    val updateLanguagePrefResponse: LiveData<Event<APIResource<GeneralResponse>>> =
        updateLanguagePrefLiveData.switchMap { PlayerProfileRepository.updateLanguagePreference(it) }

    /**
     * The artist list and the artist pref list each have their own page trigger, so loading a page
     * of one leaves the other untouched.
     */
    val artistListResponse: LiveData<Event<APIResource<ArtistResponseModel>>> =
        artistListLiveData.switchMap { PlayerProfileRepository.getArtistsList(it) }

    val artistPrefListResponse: LiveData<Event<APIResource<ArtistResponseModel>>> =
        artistPrefListLiveData.switchMap { PlayerProfileRepository.getArtistPrefsList(it) }

    /**
     * There are three ways to change the artist prefs: update and add send an
     * UpdateArtistPrefRequestModel, and remove sends only an artist id. Each has its own response,
     * so a screen observes the one it triggers.
     */
    val updateArtistsPrefResponse: LiveData<Event<APIResource<GeneralResponse>>> =
        updateArtistPrefLiveData.switchMap { PlayerProfileRepository.updateArtistsPreference(it) }

    val removeArtistsFromPrefResponse: LiveData<Event<APIResource<GeneralResponse>>> =
        removeArtistFromPrefLiveData.switchMap { PlayerProfileRepository.removeArtistFromPreference(it) }

    val addArtistsToPrefResponse: LiveData<Event<APIResource<GeneralResponse>>> =
        addArtistToPrefLiveData.switchMap { PlayerProfileRepository.addArtistFromPreference(it) }

    /**
     * Sends the avatar, name and gender of the request; the caller sets the request first.
     */
    val updateProfileDataResponse: LiveData<Event<APIResource<ProfileResponseModel>>> =
        updateProfileDataLiveData.switchMap { ProfileRepository.updateProfileData(it!!) }

    /**
     * Like every trigger method here, this sets LiveData's value, which must happen on the main
     * thread. A call made before the response is observed is held, and only the latest value is
     * used once an observer attaches.
     */
    fun getProfile() {
        profileLiveData.value = Unit
    }

    fun doLogout(requestModel: LogoutRequestModel) {
        logoutLiveData.value = requestModel
    }

    fun changePassword(requestModel: ChangePasswordRequestModel) {
        changePasswordLiveData.value = requestModel
    }

    fun updateProfileSettings(requestModel: UpdateProfileSettingsRequestModel) {
        profileSettingsLiveData.value = requestModel
    }

    fun getLanguageList() {
        languageListLiveData.value = Unit
    }

    fun getLanguagePrefListing() {
        languagePrefLiveData.value = Unit
    }

    fun updateLanguagePreference(requestModel: LanguagePrefRequestModel) {
        updateLanguagePrefLiveData.value = requestModel
    }

    /**
     * Takes a page number; calling again with the same page fetches that page again.
     */
    fun getArtistListing(page: Int) {
        artistListLiveData.value = page
    }

    fun getArtistPrefListing(page: Int) {
        artistPrefListLiveData.value = page
    }

    fun updateArtistPref(requestModel: UpdateArtistPrefRequestModel) {
        updateArtistPrefLiveData.value = requestModel
    }

    fun removeArtistsFromPref(id: Int) {
        removeArtistFromPrefLiveData.value = id
    }

    fun addArtistsToPref(requestModel: UpdateArtistPrefRequestModel) {
        addArtistToPrefLiveData.value = requestModel
    }

    fun updateProfileData(requestModel: UpdateProfileRequestModel?) {
        updateProfileDataLiveData.value = requestModel
    }
}
