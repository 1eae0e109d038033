/*
 * A music search screen that sends each query through PlayerHomeViewModel and rebuilds
 * searchResults as a flat list of header and item rows for GlobalSearchUserAdapter. Queries go out
 * through one reused SearchRequestModel, and results come back through the observed
 * globalSearchResponse. Tapping a row opens a playlist or artist screen, or plays a single track.
 * A track's more button opens a song sheet, and its add-to-playlist action opens a playlist
 * picker. The picked playlist is paired with the remembered selectedId to build the add request,
 * and its result message is shown as a toast.
 */
package com.app.starmanch.player.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.custom.hideKeyboard
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.ActivityGlobalSearchBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.listeners.ItemViewClickListener
import com.app.starmanch.model.SearchHeaderModel
import com.app.starmanch.model.SearchModel
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.SearchRequestModel
import com.app.starmanch.player.api.responsemodel.ArtistAlbumCategoryModel
import com.app.starmanch.player.api.responsemodel.ArtistData
import com.app.starmanch.player.api.responsemodel.PlaylistData
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.SearchResponseModel
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.api.responsemodel.TracksData
import com.app.starmanch.player.ui.activity.base.BaseSlidingPlayerActivity
import com.app.starmanch.player.ui.adapter.GlobalSearchUserAdapter
import com.app.starmanch.player.ui.dialog.AddSongToPlaylistBottomSheetDialog
import com.app.starmanch.player.ui.dialog.SongInfoBottomSheetDialog
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.player.viewmodel.PlayerHomeViewModel
import com.app.starmanch.utils.ActionType
import com.app.starmanch.utils.CategoryType
import com.app.starmanch.utils.DialogActionType
import com.app.starmanch.utils.SearchType

class GlobalSearchActivity : BaseSlidingPlayerActivity(), View.OnClickListener, ItemViewClickListener<Any> {
    /**
     * Id of the track whose more button was tapped last. It is written in onItemClick before the
     * song sheet opens and read later by addToPlaylistListener.
     */
    private var selectedId: Int? = null

    /**
     * The outer let skips a null event and the inner let skips it when contentIfNotHandled yields
     * null. The success callback only toasts the message, and the failure callback is empty.
     */
    private fun handleAddSongToPlaylistResponse(it: Event<APIResource<GeneralResponse>>?) {
        it?.let {
            it.contentIfNotHandled?.let {
                manageAPIResource(it, true, { _, message ->
                    showToast(message)
                }, {})
            }
        }
    }

    lateinit var adapter: GlobalSearchUserAdapter
    /**
     * Receives the action chosen in SongInfoBottomSheetDialog. Only ActionType.ADD_TO_PLAYLIST is
     * handled, so any other type does nothing.
     */
    private val songActionListener = object : ItemClickListener<Int> {
        override fun onItemClick(viewIdRes: Int, type: Int, position: Int) {
            when (type) {
                // add the selected song to a playlist
                ActionType.ADD_TO_PLAYLIST -> {
                    // The picker reports the chosen playlist to addToPlaylistListener, which pairs
                    // it with selectedId.
                    val fragment = AddSongToPlaylistBottomSheetDialog.newInstance()
                    fragment.setOnListener(addToPlaylistListener)
                    fragment.show(supportFragmentManager, "Add-Playlist")
                }
            }
        }

    }
    private lateinit var viewModel: PlayerHomeViewModel
    /**
     * Handed to the adapter at construction and afterwards only changed in place, each time
     * followed by notifyDataSetChanged so the list redraws.
     */
    val searchResults = ArrayList<SearchModel>()
    private lateinit var searchBinding: ActivityGlobalSearchBinding

    override fun getCurrentResource(): Int {
        return R.layout.activity_global_search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind returns null when the view has no binding layout, and the !! then throws.
        searchBinding = DataBindingUtil.bind(inflatedView)!!
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(PlayerHomeViewModel::class.java)
        setBottomBarVisibility(View.GONE)
        init()
    }

    private fun init() {
        searchBinding.toolbarSearch.back.visibility = View.VISIBLE
        searchBinding.toolbarSearch.back.setOnClickListener { onBackPressed() }
        searchBinding.toolbarSearch.isSearch = true
        searchBinding.clickListener = this

        adapter = GlobalSearchUserAdapter(searchResults, SearchType.PLAYLIST)
        adapter.setItemClickListener(this)
        searchBinding.rcvSearch.adapter = adapter

        viewModel.globalSearchResponse.observe(this, Observer {
            handleSearchResponse(it)
        })
        // One request object serves every query. Only searchQuery is replaced, so the second
        // argument, 1, goes out with every search.
        val requestModel = SearchRequestModel("",1)
        searchBinding.toolbarSearch.searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null or empty submit sends nothing but still returns true, so the event counts
                // as handled.
                if (query.isNullOrEmpty()) return true
                searchBinding.progressBar.visibility = View.VISIBLE
                requestModel.searchQuery = query
                viewModel.getGlobalSearchResults(requestModel)
                return true
            }

            override fun onQueryTextChange(queryTxt: String?): Boolean {
                // Clearing the text empties the list without sending a request.
                if (queryTxt.isNullOrEmpty()) {

                    searchResults.clear()
                    adapter.notifyDataSetChanged()

                } else if (queryTxt.length >= 3) {
                    // Requests start only from the third character. "ab" sends nothing, "abc"
                    // sends one request, and each further keystroke sends another.
                    searchBinding.progressBar.visibility = View.VISIBLE
                    requestModel.searchQuery = queryTxt
                    viewModel.getGlobalSearchResults(requestModel)
                }
                return true
            }
        })

        searchBinding.toolbarSearch.searchView.setOnCloseListener(object :
            androidx.appcompat.widget.SearchView.OnCloseListener{
            // Returning false lets SearchView still run its own close handling after the list is
            // cleared.
            override fun onClose(): Boolean {
                searchResults.clear()
                adapter.notifyDataSetChanged()
                return false
            }

        })

        viewModel.addSongToPlaylistResponse.observe(this, Observer {
            handleAddSongToPlaylistResponse(it)
        })
    }

    /**
     * On success the list is rebuilt in the order playlists, artists, songs. Each non-empty
     * section adds a header and then one row per item. On failure only the progress bar is hidden,
     * so the earlier rows stay.
     */
    private fun handleSearchResponse(it: Event<APIResource<SearchResponseModel>>?) {
        it?.let {
            it.contentIfNotHandled?.let { response ->
                manageAPIResource(response, false, { _, _ ->
                    searchResults.clear()
                    adapter.notifyDataSetChanged()
                    searchBinding.progressBar.visibility = View.GONE
                    // data may be null. Every section is then skipped, and the no-data text
                    // becomes visible.
                    val data = response.data

                    // each section: a header row followed by its items
                    data?.playlistData?.let {
                        if (it.isNotEmpty()) {
                            val title = getString(R.string.playlists)
                            // The header flag is true when a section has five or more items. For
                            // example, 3 playlists, no artists and 7 songs give header(false), 3
                            // rows, header(true), 7 rows: 12 rows in all.
                            searchResults.add(SearchModel(SearchType.HEADER, SearchHeaderModel(title, SearchType.PLAYLIST, it.size >= 5)))
                            it.forEach {
                                searchResults.add(SearchModel(SearchType.PLAYLIST, it))
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }

                    data?.artistData?.let {
                        if (it.isNotEmpty()) {
                            val title = getString(R.string.artists)
                            searchResults.add(SearchModel(SearchType.HEADER, SearchHeaderModel(title, SearchType.ARTIST, it.size >= 5)))
                            it.forEach {
                                searchResults.add(SearchModel(SearchType.ARTIST, it))
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }

                    data?.tracksData?.let {
                        if (it.isNotEmpty()) {
                            val title = getString(R.string.songs)
                            searchResults.add(SearchModel(SearchType.HEADER, SearchHeaderModel(title, SearchType.TRACKS, it.size >= 5)))
                            it.forEach {
                                searchResults.add(SearchModel(SearchType.TRACKS, it))
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // Visible only when all three lists are null or empty. A single artist is
                    // enough to hide it.
                    searchBinding.textNoDataFound.visibility = if (data?.tracksData.isNullOrEmpty() && data?.artistData.isNullOrEmpty() && data?.playlistData.isNullOrEmpty()) View.VISIBLE else View.GONE

                }, { searchBinding.progressBar.visibility = View.GONE })
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * The keyboard is hidden first, then the click is routed by view id and model type. A model of
     * any other type under rl_main_search_container does nothing.
     */
    override fun onItemClick(view: View, model: Any, position: Int) {
        hideKeyboard(view)
        when (view.id) {
            R.id.rl_main_search_container -> {
                when (model) {
                    is PlaylistData -> {
                        // Only id, name, song count and thumbnail are copied from the PlaylistData
                        // into the PlaylistResponse sent under "PLAYLIST_RESPONSE".
                        val playlistResponse = PlaylistResponse(model.id, model.name, model.songsCount,thumbnail =  model.thumbnail)
                        gotoActivity(PlaylistDetailActivity::class.java,
                            bundleOf(Pair("PLAYLIST_RESPONSE", playlistResponse)), false)
                    }
                    is ArtistData -> {
                        // The artist name fills the first and sixth positions and the artist id
                        // the third, with the rest null. This Song is then wrapped with
                        // CategoryType.TOP_ARTISTS under "CATEGORY_ID".
                        val song = Song(model.name, null, model.id, null, null, model.name, null, null, null, null)

                        gotoActivity(ArtistAlbumCategoryDetailActivity::class.java,
                            bundleOf(Pair("CATEGORY_ID", ArtistAlbumCategoryModel(model.name, CategoryType.TOP_ARTISTS, song))), false)
                    }
                    is TracksData -> {
                        // A list of its own is queued, so the search results are left unchanged.
                        val songList = ArrayList<Song>()
                        songList.add(Song(model.artistName, null, model.id, model.lyrics, model.lyricsFile, model.title, model.track, model.shareUrl, model.trackImage, null))
                        // Plays from index 0, the one and only entry of the new queue.
                        MusicPlayerRemote.openQueue(songList, 0, true)
                    }
                }

            }
            R.id.iv_more_songs -> {
                (model as TracksData).let {
                    // The cast above throws if this view id ever comes with a model that isn't
                    // TracksData. The id is stored before the sheet opens because the playlist
                    // picker reports back later, without the track.
                    this.selectedId = it.id
                    // Unlike the Song built for playback, this one has an eleventh argument, 0.
                    val fragment = SongInfoBottomSheetDialog.newInstance(Song(it.artistName, null, it.id, it.lyrics, it.lyricsFile, it.title, it.track, it.shareUrl, it.trackImage, null, 0), DialogActionType.ADD_TO_PLAYLIST)
                    fragment.setOnListener(songActionListener)
                    fragment.show(supportFragmentManager, "Add-Playlist")
                }

            }
        }
    }

    /**
     * Reached only through the picker that songActionListener opens, which in turn comes from the
     * iv_more_songs sheet, so by then selectedId holds that track's id.
     */
    val addToPlaylistListener = object : ItemClickListener<PlaylistResponse> {
        override fun onItemClick(viewIdRes: Int, model: PlaylistResponse, position: Int) {
            val req = AddToPlaylistRequestModel(mutableListOf(selectedId))
            // The playlist id is set after construction from the picked playlist. The outcome
            // comes back through the addSongToPlaylistResponse observer registered in init.
            req.playlistId = model.id
            viewModel.addSongToPlaylist(req)
        }

    }
}
