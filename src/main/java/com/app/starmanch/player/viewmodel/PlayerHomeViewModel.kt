/*
 * Turns UI requests for player home data (categories, playlists, search, notifications, versions,
 * songs and downloaded songs) into LiveData results. Each public method only stores a value in a
 * private trigger MutableLiveData. A matching switchMap response then passes that value to
 * PlayerHomeRepository, PlaylistDetailRepository or the local SongRepository and forwards the
 * LiveData the repository returns. Nothing is fetched until a response is observed and its trigger
 * is set. Trigger calls use setValue, so they must run on the main thread.
 */
package com.app.starmanch.player.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.app.starmanch.api.requestmodel.PlaylistSongsRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.api.responsemodel.VersionResponse
import com.app.starmanch.db.SongDatabase
import com.app.starmanch.db.SongRepository
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.CreatePlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.EditPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.SearchRequestModel
import com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel
import com.app.starmanch.player.repository.PlayerHomeRepository
import com.app.starmanch.player.repository.PlaylistDetailRepository

class PlayerHomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The value is never read: setting it, even to null, just tells categorylistResponse to
     * request the categories again.
     */
    private val categorylistLiveData = MutableLiveData<List<PlaylistCategoryResponseModel?>?>()

    /**
     * Holds the page number for playlistResponse; a null page would make the mapping throw at
     * page!!.
     */
    private val playlistLiveData = MutableLiveData<Int?>()

    private val createPlaylistLiveData = MutableLiveData<CreatePlaylistRequestModel>()

    private val editPlaylistLiveData = MutableLiveData<EditPlaylistRequestModel>()

    private val deletePlaylistLiveData = MutableLiveData<Int>()

    private val globalSearchLiveData = MutableLiveData<SearchRequestModel?>()

    private val searchPlaylistLiveData = MutableLiveData<String?>()

    private val versionlistLiveData = MutableLiveData<VersionResponse?>()

    private val addSongToPlaylistLiveData = MutableLiveData<AddToPlaylistRequestModel?>()

    /**
     * Holds the page number for notificationResponse; as with the playlist page, null throws in
     * the mapping.
     */
    private val notificationLiveData: MutableLiveData<Int?> = MutableLiveData()

    /**
     * Acts only as a signal for deleteNotificationsResponse; its value is ignored.
     */
    private val deleteNotificationLiveData: MutableLiveData<GeneralResponse?> = MutableLiveData()

    private val songByIdLiveData: MutableLiveData<Int?> = MutableLiveData()

    private val playlistSongLiveData = MutableLiveData<PlaylistSongsRequestModel>()

    /**
     * Holds the user id used to query downloaded songs from the local database.
     */
    private val fetchSongListFromDatabase = MutableLiveData<Long>()

    private val removeSongFromDatabase = MutableLiveData<Int>()

    private val updateUserIdsLiveData = MutableLiveData<Long>()

    var loginResponse: LoginResponse? = null

    /**
     * Stored by setPlaylistSongsRequestModel and sent only when getPlaylistSongs runs, so storing
     * it alone starts no request.
     */
    private var playlistSongsRequestModel: PlaylistSongsRequestModel? = null

    /**
     * Assigned in init after the switchMap properties are built; the lambdas read it only when a
     * trigger fires, which is after construction.
     */
    private val songRepository: SongRepository


    /**
     * Each switchMap calls its lambda whenever the trigger gets a value while the response has an
     * active observer. Setting the trigger again moves forwarding to the newly returned source and
     * stops forwarding from the old one.
     */
    val categorylistResponse = Transformations.switchMap(
        categorylistLiveData
    ) {
        PlayerHomeRepository.getHomePlayerCategory()
    }

    /**
     * A non-null page such as 2 is passed straight to getPlaylist(2).
     */
    val playlistResponse = Transformations.switchMap(
        playlistLiveData
    ) { page -> PlayerHomeRepository.getPlaylist(page!!) }

    val createPlaylistResponse = Transformations.switchMap(
        createPlaylistLiveData
    ) { requestBody -> PlayerHomeRepository.createPlaylist(requestBody!!) }

    val editPlaylistResponse = Transformations.switchMap(
        editPlaylistLiveData
    ) { requestBody -> PlayerHomeRepository.updatePlaylist(requestBody!!) }

    val deletePlaylistResponse = Transformations.switchMap(
        deletePlaylistLiveData
    ) { playlistId -> PlayerHomeRepository.deletePlaylist(playlistId!!) }

    val globalSearchResponse = Transformations.switchMap(
        globalSearchLiveData
    ) { data -> PlayerHomeRepository.getGlobalSearchResults(data!!) }

    val searchPlaylistResponse = Transformations.switchMap(
        searchPlaylistLiveData
    ) { query -> PlaylistDetailRepository.getSearchedPlaylists(query!!) }

    val addSongToPlaylistResponse = Transformations.switchMap(
        addSongToPlaylistLiveData
    ) { requestModel -> PlaylistDetailRepository.addSongToPlaylist(requestModel!!) }

    val versionResponse = Transformations.switchMap(
        versionlistLiveData
    ) {
        PlaylistDetailRepository.checkForAppVersion()
    }

    val notificationResponse = Transformations.switchMap(
        notificationLiveData
    ) { page_no ->
        PlayerHomeRepository.getAllNotifications(page_no!!)
    }

    val deleteNotificationsResponse = Transformations.switchMap(
        deleteNotificationLiveData
    ) {
        PlayerHomeRepository.deleteAllNotifications()
    }

    val songByIdResponse = Transformations.switchMap(
        songByIdLiveData
    ) { songId -> PlayerHomeRepository.getSongById(songId!!) }


    val playlistSongsResponse = Transformations.switchMap(
        playlistSongLiveData
    ) { data -> PlaylistDetailRepository.getPlaylistSongs(data!!) }

    /**
     * These three act on the local song database through SongRepository rather than on the network
     * repositories.
     */
    val songListFromDatabaseResponse = Transformations.switchMap(
        fetchSongListFromDatabase
    ) { songRepository.getAllDownloadedSongs(it) }

    /**
     * Receives the Int id given to removeSongFromDatabase and passes it to deleteSong.
     */
    val removeSongFromDatabaseResponse = Transformations.switchMap(
        removeSongFromDatabase
    ) { songRepository.deleteSong(it) }

    val updateMissingUserIdsResponse = Transformations.switchMap(
        updateUserIdsLiveData
    ) { songRepository.updateMissingUserIds(it) }

    fun updateMissingUserIds(userId: Long) {
        // Each call sets the trigger again, so the update runs again even with the same userId.
        updateUserIdsLiveData.setValue(userId)
    }

    fun setPlaylistSongsRequestModel(playlistSongsRequestModel: PlaylistSongsRequestModel) {
        this.playlistSongsRequestModel = playlistSongsRequestModel
    }

    /**
     * This fires whatever setPlaylistSongsRequestModel stored last. If nothing has been stored
     * yet, it sends null and the switchMap lambda throws.
     */
    fun getPlaylistSongs() {
        playlistSongLiveData.value =
            playlistSongsRequestModel
    }

    fun getSongById(songId: Int) {
        songByIdLiveData.value =
            songId
    }

    fun deleteNotification() {
        // Null is acceptable here because the mapping lambda ignores its argument.
        deleteNotificationLiveData.value = null
    }

    fun checkForAppVersion() {
        // Null only signals the version check; checkForAppVersion takes no input.
        versionlistLiveData.value =
            null
    }

    fun getNotification(page: Int) {
        notificationLiveData.value =
            page
    }


    fun addSongToPlaylist(requestModel: AddToPlaylistRequestModel) {
        // Unlike most setters, this trigger's type allows null, but this method only ever passes a
        // non-null model.
        addSongToPlaylistLiveData.value = requestModel
    }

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

    fun getCategoryListing() {
        // Null is accepted because the category request takes no argument.
        categorylistLiveData.value =
            null
    }


    fun getPlaylist(page: Int) {
        playlistLiveData.value =
            page
    }

    fun fetchSongListFromDatabase(userId: Long) {
        // The trigger and this method share one name; the property is a MutableLiveData, so
        // assigning .value does not call the function.
        fetchSongListFromDatabase.value = userId
    }

    fun removeSongFromDatabase(id: Int) {
        removeSongFromDatabase.value = id
    }

    override fun onCleared() {
        // PlayerHomeRepository is reached as a shared object rather than held per instance, so its
        // clearRepo is called here when this ViewModel is destroyed.
        PlayerHomeRepository.clearRepo()
        super.onCleared()
    }

    init {
        // The database is opened with the application context, so it is not tied to any single
        // screen, and the repository is built on its song DAO.
        val database = SongDatabase.getInstance(getApplication<Application>())
        songRepository = SongRepository.getInstance(database.songDao())
    }
}
