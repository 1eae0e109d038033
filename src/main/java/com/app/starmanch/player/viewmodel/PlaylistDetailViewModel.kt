/*
 * Routes the playlist detail screen's network requests through LiveData triggers. Each private
 * MutableLiveData holds the latest input for one request, and the matching public LiveData uses
 * switchMap to turn that input into a repository call. Calling a setter method stores the input,
 * which starts the request once the response LiveData is observed. Because switchMap drops its
 * previous source, only the newest request's result reaches observers.
 */
package com.app.starmanch.player.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.app.starmanch.api.requestmodel.PlaylistSongsRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.CreatePlaylistRequestModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.PlaylistResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistSongsResponseModel
import com.app.starmanch.player.repository.PlayerHomeRepository
import com.app.starmanch.player.repository.PlaylistDetailRepository

class PlaylistDetailViewModel : ViewModel() {

    private val playlistSongLiveData = MutableLiveData<PlaylistSongsRequestModel>()
    private val playlistLiveData = MutableLiveData<Int>()
    private val createPlaylistLiveData = MutableLiveData<CreatePlaylistRequestModel>()
    private val deleteSongFromPlaylistLiveData = MutableLiveData<AddToPlaylistRequestModel>()
    private val deletePlaylistLiveData = MutableLiveData<Int>()
    /**
     * Read only when getPlaylistSongs runs, so it must be set beforehand; later changes send
     * nothing until that method is called again.
     */
    var playlistSongsRequestModel: PlaylistSongsRequestModel? = null

    /**
     * Each new request model replaces the repository LiveData, and results are wrapped in Event
     * and APIResource.
     */
    val playlistSongsResponse: LiveData<Event<APIResource<PlaylistSongsResponseModel>>> = playlistSongLiveData.switchMap {
        PlaylistDetailRepository.getPlaylistSongs(it)
    }

    val playlistResponse: LiveData<Event<APIResource<PlaylistResponseModel>>> = playlistLiveData.switchMap {
        PlayerHomeRepository.getPlaylist(it)
    }

    val createPlaylistResponse: LiveData<Event<APIResource<PlaylistResponse>>> = createPlaylistLiveData.switchMap {
        PlayerHomeRepository.createPlaylist(it)
    }

    val deleteSongFromPlaylistResponse: LiveData<Event<APIResource<GeneralResponse>>> = deleteSongFromPlaylistLiveData.switchMap {
        PlaylistDetailRepository.deleteSongFromPlaylist(it)
    }

    val deletePlaylistResponse: LiveData<Event<APIResource<GeneralResponse>>> = deletePlaylistLiveData.switchMap {
        PlayerHomeRepository.deletePlaylist(it)
    }

    /**
     * Assigning value requires the main thread, as do all the setters here.
     */
    fun deletePlaylist(playlistId: Int) {
        deletePlaylistLiveData.value = playlistId
    }

    fun deleteSongFromPlaylist(requestModel: AddToPlaylistRequestModel) {
        deleteSongFromPlaylistLiveData.value = requestModel
    }

    fun createPlaylist(requestModel: CreatePlaylistRequestModel) {
        createPlaylistLiveData.value = requestModel
    }

    /**
     * The page number goes to PlayerHomeRepository.getPlaylist unchanged.
     */
    fun getPlaylist(page: Int) {
        playlistLiveData.value = page
    }

    /**
     * Sends whatever playlistSongsRequestModel holds now, including null if it was never set.
     */
    fun getPlaylistSongs() {
        playlistSongLiveData.value = playlistSongsRequestModel
    }
}
