/*
 * Shows a paged list of songs for a category received in the launching intent, loading each page
 * through CategoryDetailViewModel and appending results to a list the adapter shares. Scrolling
 * near the end adds a loading footer and asks for the next page, and swipe-to-refresh restarts
 * from page 1, clearing the list once the response arrives. Row taps either open a playback queue
 * or start a chain of dialogs: song info, then playlist picker, then an add-to-playlist request
 * for the song at clickedPosition. Both view-model streams arrive as one-shot Events, so each
 * response is handled once.
 */
package com.app.starmanch.player.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.ActivityCategoryDetailBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.listeners.ItemViewClickListener
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.responsemodel.CategoryDetailResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.ui.activity.base.BaseSlidingPlayerActivity
import com.app.starmanch.player.ui.adapter.CategoryDetailListAdapter
import com.app.starmanch.player.ui.dialog.AddSongToPlaylistBottomSheetDialog
import com.app.starmanch.player.ui.dialog.SongInfoBottomSheetDialog
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.player.viewmodel.CategoryDetailViewModel
import com.app.starmanch.utils.ActionType
import com.app.starmanch.utils.DialogActionType
import com.app.starmanch.utils.customview.EndlessRecyclerViewScrollListener

class CategoryDetailActivity : BaseSlidingPlayerActivity(), ItemViewClickListener<Song>,
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: CategoryDetailViewModel
    private lateinit var adapter: CategoryDetailListAdapter
    /**
     * Set after every successful page; once true, onLoadMore stops requesting further pages.
     */
    var isLastPage = false;
    /**
     * Page most recently requested, starting at 1; it is decremented when a later page fails, so
     * the next scroll retries that page.
     */
    var pageNo = 1
    private lateinit var categoryBinding: ActivityCategoryDetailBinding
    private val playList = mutableListOf<Song?>()
    private var categoryModel: PlaylistCategoryResponseModel? = null
    /**
     * Passed on as the progress flag for list loads; after a refresh it is set to false and not
     * set back to true here.
     */
    private var showProgress = true
    /**
     * Written by onItemClick and read later by addToPlaylistListener, so it must be set before the
     * playlist dialog opens.
     */
    private var clickedPosition: Int = 0

    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Second step of the add-to-playlist chain: the song info dialog reports ADD_TO_PLAYLIST here,
     * which opens the playlist picker.
     */
    private val songActionListener: ItemClickListener<Int> =
        object : ItemClickListener<Int> {
            override fun onItemClick(viewIdRes: Int, type: Int, position: Int) {
                when (type) {
                    ActionType.ADD_TO_PLAYLIST -> {
                        val dialog = AddSongToPlaylistBottomSheetDialog.newInstance()
                        dialog.setOnListener(addToPlaylistListener)
                        dialog.show(supportFragmentManager, "Add-Playlist")
                    }
                }

            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if inflatedView has no data-binding layout.
        categoryBinding = DataBindingUtil.bind(inflatedView)!!
        viewModel = ViewModelProvider(this).get(CategoryDetailViewModel::class.java)
        setBottomBarVisibility(View.GONE)
        init()
    }

    override fun getCurrentResource(): Int {
        return R.layout.activity_category_detail
    }

    private fun init() {
        if (intent.extras != null) {
            // The whole category model travels under the "CATEGORY_ID" key; without extras it
            // stays null, leaving the title empty and categoryType unchanged.
            categoryModel = intent.getParcelableExtra("CATEGORY_ID")
        }
        categoryBinding.toolbarCategoryDetail.setIsSearch(false)
        categoryBinding.toolbarCategoryDetail.textTitle.text = categoryModel?.name
        categoryBinding.toolbarCategoryDetail.back.setOnClickListener(this)
        // The adapter shares the same list instance so later additions show up in it
        adapter = CategoryDetailListAdapter(playList as ArrayList<Song?>, this)
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(
                categoryBinding.rcvSongs.layoutManager
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // Posting moves the adapter change out of the scroll callback, where
                    // RecyclerView does not allow structural updates.
                    categoryBinding.rcvSongs.post {
                        // The footer check keeps a second request from starting while one is in
                        // flight.
                        if (!adapter.isLoadingAdded && !isLastPage) {
                            adapter.addLoadingFooter()
                            pageNo++
                            viewModel.getCategoryDetailSongs(pageNo)
                        }
                    }
                }

            }
        categoryBinding.rcvSongs.adapter = adapter
        categoryBinding.swipeContainer.setOnRefreshListener(this)
        categoryBinding.rcvSongs.addOnScrollListener(endlessRecyclerViewScrollListener)
        // categoryType has to be set before the first page request just below.
        categoryModel?.categoryId?.let { viewModel.categoryType = it }
        viewModel.categoryDetailResponse.observe(this, Observer(this::handleCategorySongsListResponse))
        viewModel.getCategoryDetailSongs(pageNo)


        viewModel.addSongToPlaylistResponse.observe(this, Observer(this::handleAddSongToPlaylistResponse))

    }

    private fun handleCategorySongsListResponse(event: Event<APIResource<CategoryDetailResponseModel>>?) {
        event?.getContentIfNotHandled()?.let {
            // The progress flag is false while a footer is showing, so paging relies on the footer
            // rather than a full progress indicator.
            manageAPIResource(it, (!adapter.isLoadingAdded && showProgress), { response, message ->
                if (categoryBinding.swipeContainer.isRefreshing) {
                    // A refresh clears the old rows only once page 1 has arrived, so the list is
                    // not left empty while the request is pending.
                    playList.clear()
                    adapter.notifyDataSetChanged()
                    categoryBinding.swipeContainer.isRefreshing = false
                }
                categoryBinding.textNoDataFound.visibility = View.GONE
                adapter.hideLoadingFooter()
                playList.addAll(response.data)

                // The server total decides the end: with count 45 and 20 songs per page, size goes
                // 20, 40, 45, and only the third page sets this true.
                isLastPage = playList.size == response.count
                // The inserted range starts at the old size; after a second page of 20, size is 40
                // and rows 20 to 39 are announced.
                adapter.notifyItemRangeInserted(playList.size - response.data.size, response.data.size)
            }, {
                // The empty-state text appears only when the first page fails. A failure on a
                // later page keeps the rows already shown, and the next scroll asks for that page
                // again.
                if (pageNo == 1) {
                    categoryBinding.textNoDataFound.visibility = View.VISIBLE
                } else {
                    pageNo--
                }
                categoryBinding.swipeContainer.isRefreshing = false
                adapter.hideLoadingFooter()
            })
        }
    }

    private fun handleAddSongToPlaylistResponse(event: Event<APIResource<GeneralResponse>>?) {
        event?.getContentIfNotHandled()?.let {
            manageAPIResource(it, (!adapter.isLoadingAdded), { response, message ->
                showToast(message)
            }, {})
        }
    }

    override fun onItemClick(view: View, model: Song, position: Int) {
        clickedPosition = position
        if (view.id == R.id.iv_more) {
            val dialog = SongInfoBottomSheetDialog.newInstance(model, DialogActionType.ADD_TO_PLAYLIST)
            dialog.setOnListener(songActionListener)
            dialog.show(supportFragmentManager, "Add-Playlist")
        } else if (view.id == R.id.root_rl_song_item) {
            // Null entries are dropped before queueing, and playback starts at the tapped position
            // with the third argument set to true.
            MusicPlayerRemote.openQueue(playList.filterNotNull(), position, true)
        }
    }

    override fun onClick(v: View) {
        // The toolbar back button is the only view wired to this listener.
        onBackPressed()
    }

    override fun onRefresh() {
        showProgress = false
        resetList()
    }

    private fun resetList() {
        pageNo = 1
        // Resetting the scroll listener's counters lets onLoadMore fire again for the refreshed
        // list.
        endlessRecyclerViewScrollListener.resetState()
        viewModel.getCategoryDetailSongs(pageNo)
    }

    /**
     * Final step of the chain: the chosen playlist's id and the id of the song at clickedPosition
     * form the request, whose result is shown as a toast.
     */
    val addToPlaylistListener: ItemClickListener<PlaylistResponse> =
        object : ItemClickListener<PlaylistResponse> {
            override fun onItemClick(viewIdRes: Int, model: PlaylistResponse, position: Int) {
                val request = AddToPlaylistRequestModel(mutableListOf(adapter.getData()[clickedPosition]?.id))
                request.playlistId = model.id
                viewModel.addSongToPlaylist(request)
            }

        }
}
