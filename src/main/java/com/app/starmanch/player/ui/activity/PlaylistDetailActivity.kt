/*
 * Shows one playlist's songs as a paged list: the first page loads on start, later pages load as
 * the user scrolls, and a swipe reloads from page one. The owner can also remove songs, one at a
 * time or by multi-select, or delete the whole playlist. The playlist read from the intent in init
 * supplies the title and the id for every request, and the view model's replies come back through
 * three observers. State shared across these paths: one song list (also held by the adapter), the
 * page counters, the ids of the pending deletion and the running song total. That total is handed
 * back to the caller on back press.
 */
package com.app.starmanch.player.ui.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.app.starmanch.R
import com.app.starmanch.api.requestmodel.PlaylistSongsRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.ActivityPlaylistDetailBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.listeners.ItemViewClickListener
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.PlaylistSongsResponseModel
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.ui.activity.base.BaseSlidingPlayerActivity
import com.app.starmanch.player.ui.adapter.PlayListDetailAdapter
import com.app.starmanch.player.ui.dialog.PlaylistInfoBottomSheetDialog
import com.app.starmanch.player.ui.dialog.SongInfoBottomSheetDialog
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.player.viewmodel.PlaylistDetailViewModel
import com.app.starmanch.utils.ActionType
import com.app.starmanch.utils.DialogActionType
import com.app.starmanch.utils.customview.EndlessRecyclerViewScrollListener
import timber.log.Timber

class PlaylistDetailActivity : BaseSlidingPlayerActivity(), View.OnClickListener,
    ItemViewClickListener<Song>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the request model whose pageNo selects which page getPlaylistSongs fetches.
     */
    private val viewModel by viewModels<PlaylistDetailViewModel>()
    lateinit var playlistBinding: ActivityPlaylistDetailBinding
    var model: PlaylistResponse? = null
    /**
     * Ids sent in the latest delete request. The success handler removes songs matching these ids,
     * so this must be assigned before every deleteSongFromPlaylist call.
     */
    var idForDeletion: List<Int?> = listOf()
    /**
     * The same list instance is given to the adapter, so changes here reach the screen only
     * through the notify calls that follow them.
     */
    val playListSongs: MutableList<Song?> = mutableListOf()
    lateinit var adapter: PlayListDetailAdapter

    /**
     * Set to false by the first swipe refresh and never set back, so no later load shows the
     * progress dialog.
     */
    private var showProgress = true

    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Position of the last tapped row, read later by songInfoListener to find which song to
     * remove.
     */
    private var clickedPosition = 0
    /**
     * Becomes true once every song the server counts has been loaded, which stops onLoadMore from
     * asking for more.
     */
    var isLastPage: Boolean = false

    /**
     * Last page requested. It goes up before each scroll load and back down when that load fails,
     * so the same page is asked for again.
     */
    var pageNo = 1

    /** The playlist's song count as the server last reported it, less the songs removed here since. */
    private var songsTotal = 0

    override fun getCurrentResource() = R.layout.activity_playlist_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base activity supplies inflatedView. The non-null assertion throws if that layout
        // has no data binding.
        playlistBinding = DataBindingUtil.bind(inflatedView)!!
        setBottomBarVisibility(View.GONE)
        init()
    }

    private fun init() {
        // With no extras, model stays null: the title is empty and requests carry a null playlist
        // id.
        if (intent.extras != null) {
            model = intent.getParcelableExtra("PLAYLIST_RESPONSE")
        }
        with(playlistBinding.toolbarPlaylistDetail.textTitle) {
            text = model?.name
        }
        playlistBinding.toolbarPlaylistDetail.back.setOnClickListener(this)
        playlistBinding.toolbarPlaylistDetail.ivMore.setOnClickListener(this)

        adapter = PlayListDetailAdapter(playListSongs, this)
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(playlistBinding.rcvPlaylist.layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // Request the next page unless one is already loading or all songs are shown
                    playlistBinding.rcvPlaylist.post {
                        if (!adapter.isLoadingAdded && !isLastPage) {
                            // The footer check above is what stops a second scroll event from
                            // starting a second request while one is in flight.
                            adapter.addLoadingFooter()
                            // For example, after page 1 has loaded, the first scroll to the end
                            // asks for page 2.
                            pageNo++
                            viewModel.playlistSongsRequestModel?.pageNo = pageNo
                            viewModel.getPlaylistSongs()
                        }
                    }
                }
            }
        playlistBinding.swipeContainer.setOnRefreshListener(this)
        playlistBinding.rcvPlaylist.addOnScrollListener(endlessRecyclerViewScrollListener)
        playlistBinding.rcvPlaylist.adapter = adapter

        // Each Event yields its content once, so a reply already handled is not applied again when
        // the observer re-attaches.
        viewModel.playlistSongsResponse.observe(this, {
            handlePlaylistSongsResponse(it)
        })
        // The request model must exist before the first load, because onLoadMore and resetList
        // write pageNo through a null-safe call and would otherwise change nothing.
        viewModel.playlistSongsRequestModel =
            PlaylistSongsRequestModel(playlistId = model?.id, pageNo = 1)
        viewModel.getPlaylistSongs()
        viewModel.deleteSongFromPlaylistResponse.observe(this, {
            handleDeleteSongFromPlaylistResponse(it)
        })
        viewModel.deletePlaylistResponse.observe(this, {
            handleDeletePlaylistResponse(it)
        })
    }

    private fun handlePlaylistSongsResponse(result: Event<APIResource<PlaylistSongsResponseModel>>?) {
        result?.let { event ->
            event.contentIfNotHandled?.let {
                // A progress dialog appears only for a load that has no footer and happens before
                // any refresh, which in practice is the first page.
                manageAPIResource(it, isShowProgress = !adapter.isLoadingAdded && showProgress,
                    successListener = { body, message ->
                        if (playlistBinding.swipeContainer.isRefreshing) {
                            // The old songs are cleared only when the refresh succeeds, so a
                            // failed refresh leaves them in place.
                            playListSongs.clear()
                            adapter.notifyDataSetChanged()
                            playlistBinding.swipeContainer.isRefreshing = false
                        }
                        songsTotal = body.count
                        playlistBinding.toolbarPlaylistDetail.ivMore.visibility =
                            if (body.isUser) View.VISIBLE else View.GONE
                        if (!body.data.songs.isNullOrEmpty()) {
                            // Runs only when the page returned at least one song.
                            playlistBinding.textNoDataFound.visibility = View.GONE
                            adapter.hideLoadingFooter()

                            playListSongs.addAll(body.data.songs)
                            // For example, with a count of 45 and pages of 20, the list reaches 45
                            // after the third page, and loading stops.
                            isLastPage = playListSongs.size == body.count
                            // The start index is the size after adding minus the added count. For
                            // example, size 40 after adding 20 inserts at 20.
                            adapter.notifyItemRangeInserted(playListSongs.size - body.data.songs.size, body.data.songs.size)
                        } else {
                            playlistBinding.textNoDataFound.visibility = View.VISIBLE
                        }
                    }, failureListener = {
                        // A failed page is asked for again on the next scroll, and a failed
                        // refresh keeps the songs already shown.
                        if (adapter.isLoadingAdded) pageNo--
                        adapter.hideLoadingFooter()
                        playlistBinding.swipeContainer.isRefreshing = false
                        if (playListSongs.isEmpty()) playlistBinding.textNoDataFound.visibility = View.VISIBLE
                    })
            }
        }
    }

    /**
     * Songs are removed by id rather than by position, so the same handler serves both the
     * single-song path and the multi-select path.
     */
    private fun handleDeleteSongFromPlaylistResponse(result: Event<APIResource<GeneralResponse>>?) {
        result?.let { event ->
            event.contentIfNotHandled?.let {
                manageAPIResource(it,
                    successListener = { body, message ->
                        showToast(message)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // removeIf needs API 24. Older versions collect the matching songs
                            // first and then remove them.
                            playListSongs.removeIf { idForDeletion.contains(it?.id) }
                        } else {
                            val list = playListSongs.filter { idForDeletion.contains(it?.id) }
                            playListSongs.removeAll(list)
                        }
                        songsTotal -= idForDeletion.size
                        changeUIForEditMode(false)
                        if (playListSongs.isEmpty())
                            playlistBinding.textNoDataFound.visibility = View.VISIBLE
                    }, failureListener = { playlistBinding.textNoDataFound.visibility = View.VISIBLE })
            }
        }
    }

    /**
     * Unlike a back press, deleting the playlist returns RESULT_OK with no playlist extras.
     */
    private fun handleDeletePlaylistResponse(result: Event<APIResource<GeneralResponse>>?) {
        result?.let { event ->
            event.contentIfNotHandled?.let {
                manageAPIResource(it,
                    successListener = { _, message ->
                        showToast(message)
                        setResult(Activity.RESULT_OK)
                        finish()
                    })
            }
        }
    }

    /**
     * The more icon has two jobs. In edit mode it confirms the deletion of the selected songs;
     * otherwise it opens the playlist options sheet.
     */
    override fun onClick(v: View?) {
        when (v) {
            playlistBinding.toolbarPlaylistDetail.back -> onBackPressed()
            playlistBinding.toolbarPlaylistDetail.ivMore -> {
                if (adapter.isEnabledEditMode()) {
                    // For example, if the second and fourth rows are ticked, this gives the ids of
                    // those two songs. A song without an id adds a null.
                    idForDeletion =
                        adapter.getData().filter { it?.isSelected == true }.map { it?.id }
                    // With nothing ticked, tapping the check just leaves edit mode and sends no
                    // request.
                    if (idForDeletion.isNotEmpty()) {
                        viewModel.deleteSongFromPlaylist(
                            AddToPlaylistRequestModel(idForDeletion).also {
                                it.playlistId = model?.id
                            }
                        )
                    } else changeUIForEditMode(false)
                } else {
                    // With no playlist model, the tap does nothing.
                    model?.let {
                        Timber.d("MOdeeeee -> $model")
                        val dialog =
                            PlaylistInfoBottomSheetDialog.newInstance(
                                it,
                                DialogActionType.EDIT
                            )
                        dialog.setOnListener(playlistInfoListener)
                        dialog.show(supportFragmentManager, "Add-Playlist")
                    }
                }
            }
        }
    }

    /**
     * Handles the choice made in the playlist options sheet.
     */
    private val playlistInfoListener = object : ItemClickListener<Int> {
        override fun onItemClick(viewIdRes: Int, type: Int, position: Int) {
            when (type) {
                // Delete the playlist after confirmation
                ActionType.DELETE -> {
                    MaterialDialog(this@PlaylistDetailActivity).apply {
                        cancelOnTouchOutside(false)
                        message(R.string.are_you_sure_you_want_to_delete_this_playlist)
                        positiveButton(R.string.str_yes) {
                            this@apply.dismiss()
                            // The reply arrives in handleDeletePlaylistResponse, which closes this
                            // screen.
                            model?.let { viewModel.deletePlaylist(it.id) }
                        }
                        negativeButton(R.string.str_no) { this@apply.dismiss() }
                    }.show()
                }
                // Switch to selecting songs for deletion
                ActionType.EDIT -> {
                    changeUIForEditMode(true)
                }
            }
        }
    }

    /**
     * The adapter's edit-mode flag drives both the row behaviour and the onClick branch. The icon
     * and title here only show the user which mode is active. The full notify is also what redraws
     * the list after songs have been removed.
     */
    fun changeUIForEditMode(isEditMode: Boolean) {
        adapter.enableEditMode(isEditMode)
        adapter.notifyDataSetChanged()
        if (isEditMode) {
            playlistBinding.toolbarPlaylistDetail.ivMore.setImageResource(R.drawable.exo_ic_check)
            playlistBinding.toolbarPlaylistDetail.textTitle.text =
                getString(R.string.select_songs_to_delete)
        } else {
            playlistBinding.toolbarPlaylistDetail.ivMore.setImageResource(R.drawable.ic_more_filled)
            playlistBinding.toolbarPlaylistDetail.textTitle.text = model?.name
        }
    }

    /**
     * The model parameter shadows the playlist field of the same name, so model inside this method
     * is the tapped Song.
     */
    override fun onItemClick(view: View, model: Song, position: Int) {
        clickedPosition = position
        with(model) {
            if (view.id == R.id.root_rl_song_item) {
                if (adapter.isEnabledEditMode()) {
                    // The selection flag lives on the Song itself and is read when the check icon
                    // collects the ids to delete.
                    model.isSelected = !model.isSelected
                    adapter.notifyItemChanged(position)
                } else {
                    // The queue holds only the songs loaded so far, and playback starts at the
                    // tapped row.
                    MusicPlayerRemote.openQueue(playListSongs, position, true)
                }
            } else if (view.id == R.id.iv_more) {
                // Inside with(model), this refers to the tapped Song, which the sheet receives.
                val dialog =
                    SongInfoBottomSheetDialog.newInstance(
                        this,
                        DialogActionType.REMOVE_FROM_PLAYLIST
                    )
                dialog.setOnListener(songInfoListener)
                dialog.show(supportFragmentManager, "Add-Playlist")
            }
        }

    }

    /**
     * Handles the choice made in the single-song sheet opened from a row's more icon.
     */
    private val songInfoListener = object : ItemClickListener<Int> {
        override fun onItemClick(viewIdRes: Int, type: Int, position: Int) {
            when (type) {
                // Remove the clicked song from the playlist
                ActionType.REMOVE_FROM_PLAYLIST -> {
                    // Uses the row recorded in onItemClick, since the sheet reports no song of its
                    // own.
                    idForDeletion = listOf(adapter.getData()[clickedPosition]?.id)
                    viewModel.deleteSongFromPlaylist(
                        AddToPlaylistRequestModel(idForDeletion).also {
                            it.playlistId = model?.id
                        }
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // The song count, with songs on pages not loaded yet, is written back so the caller can
        // update its copy of the playlist. The result is always RESULT_OK.
        model?.songsCount = songsTotal
        val extras = bundleOf("PLAYLIST_RESPONSE" to model)
        intent.putExtras(extras)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Hides the progress dialog for this refresh and for every load after it.
     */
    override fun onRefresh() {
        showProgress = false
        resetList()
    }

    /**
     * The list is not cleared here. The songs handler clears it on success while the swipe
     * indicator is showing, and it recomputes isLastPage at the same time.
     */
    private fun resetList() {
        pageNo = 1
        // Resets the scroll listener's own page tracking so that scrolling triggers loads again
        // from the first page.
        endlessRecyclerViewScrollListener.resetState()
        viewModel.playlistSongsRequestModel?.pageNo = pageNo
        viewModel.getPlaylistSongs()

    }
}
