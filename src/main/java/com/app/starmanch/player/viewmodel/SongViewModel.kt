/*
 * SongViewModel turns UI calls into repository requests. Each public method writes a value into a
 * private trigger MutableLiveData, and a switchMap built in init maps that trigger to the LiveData
 * returned by PlayerHomeRepository or PlaylistDetailRepository, exposed as a read-only response
 * field of Event-wrapped APIResource values. A switchMap only runs while its response field has an
 * active observer, and each new trigger value swaps in the next repository LiveData in place of
 * the previous one. Playlist songs need setPlaylistSongsRequestModel before getPlaylistSongs, and
 * onCleared calls PlayerHomeRepository.clearRepo.
 */
package com.app.starmanch.player.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.app.starmanch.api.requestmodel.PlaylistSongsRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.api.responsemodel.VersionResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.CreatePlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.EditPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.SearchRequestModel
import com.app.starmanch.player.api.responsemodel.NotificationResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.PlaylistResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistSongsResponseModel
import com.app.starmanch.player.api.responsemodel.SearchResponseModel
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.repository.PlayerHomeRepository
import com.app.starmanch.player.repository.PlaylistDetailRepository

/**
 * Lint's null-safety check on MutableLiveData writes is silenced for the whole class, because
 * several triggers are deliberately set to null as a bare signal.
 */
@SuppressLint("NullSafeMutableLiveData")
class SongViewModel : ViewModel() {

    /**
     * Public and mutable for callers to hold; nothing in this class reads it.
     */
    var loginResponse : LoginResponse? = null
    /**
     * Stored request for the playlist-songs fetch; setting it does not start a request, only
     * getPlaylistSongs does.
     */
    private var playlistSongsRequestModel: PlaylistSongsRequestModel? = null

    /**
     * Trigger fields: each holds the latest argument of its public method, and a write to it
     * starts the matching switchMap; the nullable ones carry no data and only signal.
     */
    private val categorylistLiveData = MutableLiveData<List<PlaylistCategoryResponseModel>?>()
    private val playlistLiveData = MutableLiveData<Int>()
    private val createPlaylistLiveData = MutableLiveData<CreatePlaylistRequestModel>()
    private val editPlaylistLiveData = MutableLiveData<EditPlaylistRequestModel>()
    private val deletePlaylistLiveData = MutableLiveData<Int>()
    private val globalSearchLiveData = MutableLiveData<SearchRequestModel>()
    private val searchPlaylistLiveData = MutableLiveData<String>()
    private val versionlistLiveData = MutableLiveData<VersionResponse?>()
    private val addSongToPlaylistLiveData = MutableLiveData<AddToPlaylistRequestModel>()
    private val notificationLiveData = MutableLiveData<Int>()
    private val deleteNotificationLiveData = MutableLiveData<GeneralResponse?>()
    private val songLiveData = MutableLiveData<Int>()
    private val playlistSongLiveData = MutableLiveData<PlaylistSongsRequestModel>()

    /**
     * Read-only streams for observers; each is assigned once in init, which Kotlin requires since
     * they have no initializer.
     */
    val categorylistResponse : LiveData<Event<APIResource<List<PlaylistCategoryResponseModel>>>>
    val playlistResponse : LiveData<Event<APIResource<PlaylistResponseModel>>>
    val createPlaylistResponse : LiveData<Event<APIResource<PlaylistResponse>>>
    val editPlaylistResponse : LiveData<Event<APIResource<PlaylistResponse>>>
    val deletePlaylistResponse : LiveData<Event<APIResource<GeneralResponse>>>
    val globalSearchResponse : LiveData<Event<APIResource<SearchResponseModel>>>
    val searchPlaylistResponse : LiveData<Event<APIResource<List<PlaylistResponse>>>>
    val addSongToPlaylistResponse : LiveData<Event<APIResource<GeneralResponse>>>
    val versionResponse : LiveData<Event<APIResource<List<VersionResponse>>>>
    val notificationResponse : LiveData<Event<APIResource<NotificationResponseModel>>>
    val deleteNotificationsResponse : LiveData<Event<APIResource<GeneralResponse>>>
    val songByIdResponse : LiveData<Event<APIResource<List<Song>>>>
    val playlistSongsResponse : LiveData<Event<APIResource<PlaylistSongsResponseModel>>>

    /**
     * The trigger properties are declared above this block, so Kotlin has initialized them before
     * switchMap receives them; moving them below init would hand switchMap null sources.
     */
    init {
        // The trigger value is ignored, so any write, including the null from getCategoryListing,
        // fetches categories again.
        categorylistResponse = Transformations.switchMap(categorylistLiveData){
            PlayerHomeRepository.getHomePlayerCategory()
        }
        // The page number passes straight through, so getPlaylist(2) leads to
        // PlayerHomeRepository.getPlaylist(page = 2).
        playlistResponse = Transformations.switchMap(playlistLiveData){
            PlayerHomeRepository.getPlaylist(page = it)
        }
        createPlaylistResponse = Transformations.switchMap(createPlaylistLiveData) {
            PlayerHomeRepository.createPlaylist(requestModel = it)
        }
        editPlaylistResponse = Transformations.switchMap(editPlaylistLiveData) {
            PlayerHomeRepository.updatePlaylist(requestModel = it)
        }
        deletePlaylistResponse = Transformations.switchMap(deletePlaylistLiveData){
            PlayerHomeRepository.deletePlaylist(id = it)
        }
        globalSearchResponse = Transformations.switchMap(globalSearchLiveData){
            PlayerHomeRepository.getGlobalSearchResults(model = it)
        }
        searchPlaylistResponse = Transformations.switchMap(searchPlaylistLiveData){
            PlaylistDetailRepository.getSearchedPlaylists(query = it)
        }
        addSongToPlaylistResponse = Transformations.switchMap(addSongToPlaylistLiveData){
            PlaylistDetailRepository.addSongToPlaylist(requestModel = it)
        }
        // Like the category list, the version check ignores its trigger value; checkForAppVersion
        // writes null only to fire it.
        versionResponse = Transformations.switchMap(versionlistLiveData){
            PlaylistDetailRepository.checkForAppVersion()
        }
        notificationResponse = Transformations.switchMap(notificationLiveData){
            PlayerHomeRepository.getAllNotifications(pageNo = it)
        }
        // No argument reaches the repository; the null written by deleteNotification only starts
        // the delete-all request.
        deleteNotificationsResponse = Transformations.switchMap(deleteNotificationLiveData){
            PlayerHomeRepository.deleteAllNotifications()
        }
        songByIdResponse = Transformations.switchMap(songLiveData){
            PlayerHomeRepository.getSongById(id = it)
        }
        // The model comes from playlistSongsRequestModel at the time getPlaylistSongs is called,
        // not from when the switchMap was built.
        playlistSongsResponse = Transformations.switchMap(playlistSongLiveData){
            PlaylistDetailRepository.getPlaylistSongs(model = it)
        }
    }

    /**
     * Only stores the model; call getPlaylistSongs afterwards to send it.
     */
    fun setPlaylistSongsRequestModel(playlistSongsRequestModel: PlaylistSongsRequestModel) {
        this.playlistSongsRequestModel = playlistSongsRequestModel
    }
    /**
     * Pushes whatever model was last stored, so calling it again resends the same request; if no
     * model was ever set, the stored value is still null.
     */
    fun getPlaylistSongs() {
        playlistSongLiveData.value = playlistSongsRequestModel
    }

    /**
     * Null is written because the request needs no input; setting the value is what triggers the
     * request.
     */
    fun deleteNotification() {
        deleteNotificationLiveData.value = null
    }

    fun checkForAppVersion() {
        versionlistLiveData.value = null
    }

    /**
     * Observers of notificationResponse receive the result for this page number.
     */
    fun getNotification(pageNo: Int) {
        notificationLiveData.value = pageNo
    }

    fun addSongToPlaylist(requestModel: AddToPlaylistRequestModel) {
        addSongToPlaylistLiveData.value = requestModel
    }

    /**
     * Each new query replaces the previous source, so only results for the latest query reach
     * searchPlaylistResponse.
     */
    fun searchPlaylist(query: String) {
        searchPlaylistLiveData.value = query
    }

    fun getGlobalSearchResults(requestModel: SearchRequestModel) {
        globalSearchLiveData.value = requestModel
    }

    fun deletePlaylist(playlistId: Int) {
        deletePlaylistLiveData.value = playlistId
    }

    fun editPlaylist(requestModel: EditPlaylistRequestModel) {
        editPlaylistLiveData.value = requestModel
    }

    fun createPlaylist(requestModel: CreatePlaylistRequestModel) {
        createPlaylistLiveData.value = requestModel
    }

    /**
     * Null is the signal value here, matching the nullable trigger type.
     */
    fun getCategoryListing() {
        categorylistLiveData.value = null
    }

    fun getPlaylist(page : Int) {
        playlistLiveData.value = page
    }

    /**
     * Only PlayerHomeRepository has clearRepo called here; it runs before super.onCleared when the
     * ViewModel is destroyed.
     */
    override fun onCleared() {
        PlayerHomeRepository.clearRepo()
        super.onCleared()
    }
}
