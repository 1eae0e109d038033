/*
 * Holds the song-list and song-saving calls of the category detail screen as pairs of a trigger
 * and a response. A caller observes a response, then sets its trigger through the matching method,
 * and switchMap calls the repository with the trigger's value. Each new value swaps in a fresh
 * repository LiveData, so later emissions of the previous request no longer reach observers.
 * Category, album and artist lists use the network repositories, while insertSong and getSongById
 * go to the local song database.
 */
package com.app.starmanch.player.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.db.SongDatabase
import com.app.starmanch.db.SongModel
import com.app.starmanch.db.SongRepository
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.responsemodel.ArtistResponseModel
import com.app.starmanch.player.api.responsemodel.CategoryDetailResponseModel
import com.app.starmanch.player.repository.CategoryDetailRepository
import com.app.starmanch.player.repository.PlaylistDetailRepository

/**
 * Category, album and artist song lists, plus adding songs to a playlist and to the download
 * database. Each response is a switchMap over a private trigger, as in PlaylistDetailViewModel.
 */
class CategoryDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Picks the endpoint of the category lists (see CategoryDetailRepository).
     */
    var categoryType = 0

    /**
     * The album or artist whose songs are listed, for the category types that need one.
     */
    var artistId: Int? = null

    /**
     * Built from the Application rather than an activity, so it stays valid for the whole life of
     * this view model.
     */
    private val songRepository =
        SongRepository.getInstance(SongDatabase.getInstance(application).songDao())

    private val categoryDetailLiveData = MutableLiveData<Int>()
    private val categorySongByIdLiveData = MutableLiveData<Int>()
    private val allAlbumLiveData = MutableLiveData<Int>()
    private val allArtistsLiveData = MutableLiveData<Int>()
    private val addSongToPlaylistLiveData = MutableLiveData<AddToPlaylistRequestModel>()
    private val insertSongLiveData = MutableLiveData<SongModel>()
    private val songByIdLiveData = MutableLiveData<Int>()

    /**
     * The category type and artist id are read when a page is requested.
     */
    val categoryDetailResponse: LiveData<Event<APIResource<CategoryDetailResponseModel>>> =
        categoryDetailLiveData.switchMap {
            // Set categoryType and artistId before setting the page number; changing them
            // afterwards does not refresh a page that is already loaded.
            CategoryDetailRepository.getCategoryWiseSongs(it, categoryType, artistId)
        }

    val categorySongByIdResponse: LiveData<Event<APIResource<CategoryDetailResponseModel>>> =
        categorySongByIdLiveData.switchMap {
            // Uses the same category type and artist id as the detail list, but goes through
            // getCategorySongsById.
            CategoryDetailRepository.getCategorySongsById(it, categoryType, artistId)
        }

    /**
     * The album and artist listings depend on the page number alone, not on categoryType or
     * artistId.
     */
    val getAllAlbumResponse: LiveData<Event<APIResource<CategoryDetailResponseModel>>> =
        allAlbumLiveData.switchMap { CategoryDetailRepository.getAllAlbumCategory(it) }

    val getAllArtistsResponse: LiveData<Event<APIResource<ArtistResponseModel>>> =
        allArtistsLiveData.switchMap { CategoryDetailRepository.getAllArtistsCategory(it) }

    val addSongToPlaylistResponse: LiveData<Event<APIResource<GeneralResponse>>> =
        addSongToPlaylistLiveData.switchMap { PlaylistDetailRepository.addSongToPlaylist(it) }

    val insertSongResponse: LiveData<Event<APIResource<Long>>> =
        insertSongLiveData.switchMap { songRepository.insertSong(it) }

    val getSongInfoByIdResponse: LiveData<Event<APIResource<SongModel>>> =
        songByIdLiveData.switchMap { songRepository.getSongById(it) }

    /**
     * LiveData's value setter must run on the main thread. While no one observes the response, the
     * page waits, and only the last page set before an observer attaches is requested: setting
     * pages 1 then 2 fetches only page 2.
     */
    fun getCategoryDetailSongs(page: Int) {
        categoryDetailLiveData.value = page
    }

    fun getCategorySongById(page: Int) {
        categorySongByIdLiveData.value = page
    }

    fun getAllAlbums(page: Int) {
        allAlbumLiveData.value = page
    }

    fun getAllArtists(page: Int) {
        allArtistsLiveData.value = page
    }

    fun addSongToPlaylist(requestModel: AddToPlaylistRequestModel) {
        addSongToPlaylistLiveData.value = requestModel
    }

    fun insertSong(songModel: SongModel) {
        insertSongLiveData.value = songModel
    }

    fun getSongById(id: Int) {
        songByIdLiveData.value = id
    }
}
