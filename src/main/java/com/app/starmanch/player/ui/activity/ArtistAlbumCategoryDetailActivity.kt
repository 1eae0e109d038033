/*
 * Shows a paged list of songs for the category item passed in the launching intent. init reads
 * that item, sets the view model's categoryType and artistId, observes both response streams and
 * requests page 1. Scrolling near the end requests the next page, and pull-to-refresh restarts at
 * page 1. Each page is appended to playList, which is also the adapter's data. Tapping a song
 * opens an info sheet, whose add-to-playlist action opens a playlist picker, and the chosen
 * playlist is sent with the remembered song to the view model.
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
import com.app.starmanch.player.api.responsemodel.ArtistAlbumCategoryModel
import com.app.starmanch.player.api.responsemodel.CategoryDetailResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.ui.activity.base.BaseSlidingPlayerActivity
import com.app.starmanch.player.ui.adapter.CategoryDetailListAdapter
import com.app.starmanch.player.ui.dialog.AddSongToPlaylistBottomSheetDialog
import com.app.starmanch.player.ui.dialog.SongInfoBottomSheetDialog
import com.app.starmanch.player.viewmodel.CategoryDetailViewModel
import com.app.starmanch.utils.ActionType
import com.app.starmanch.utils.DialogActionType
import com.app.starmanch.utils.customview.EndlessRecyclerViewScrollListener

class ArtistAlbumCategoryDetailActivity : BaseSlidingPlayerActivity(), ItemViewClickListener<Song>,
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    lateinit var categoryBinding: ActivityCategoryDetailBinding
    private var categoryModel: ArtistAlbumCategoryModel? = null
    lateinit var adapter: CategoryDetailListAdapter
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    var isLastPage = false
    lateinit var viewModel: CategoryDetailViewModel
    /**
     * Last page requested. It is raised before each load-more request and lowered again when that
     * page fails.
     */
    var pageNo = 1
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call. The cast holds because the list is created as an ArrayList.
     */
    private val playList: MutableList<Song?> = ArrayList()
    /**
     * Cleared by onRefresh and never set back, so after the first pull-to-refresh no full-screen
     * progress is shown for later loads.
     */
    private var showProgress = true
    /**
     * Set when a row is tapped and read later by addToPlaylistListener, after both sheets have
     * been shown, to pick the song to add.
     */
    private var clickedPosition = 0
    private val songActionListener = object : ItemClickListener<Int> {
        override fun onItemClick(viewIdRes: Int, type: Int, position: Int) {
            // Only the add-to-playlist action is handled; any other action type is ignored.
            if (type == ActionType.ADD_TO_PLAYLIST) {
                val addToPlaylist = AddSongToPlaylistBottomSheetDialog.newInstance()
                addToPlaylist.setOnListener(addToPlaylistListener)
                addToPlaylist.show(supportFragmentManager, "Add-Playlist")
            }
        }
    }

    val addToPlaylistListener: ItemClickListener<PlaylistResponse> =
        object : ItemClickListener<PlaylistResponse> {
            override fun onItemClick(
                viewIdRes: Int,
                model: PlaylistResponse,
                position: Int
            ) {
                // Sends a one-element list holding the id of the song at clickedPosition; that id
                // may be null.
                val songList: MutableList<Int?> =
                    mutableListOf(adapter.getData()[clickedPosition]?.id)
                val request =
                    AddToPlaylistRequestModel(songList)
                request.playlistId = model.id
                viewModel.addSongToPlaylist(request)
            }

        }

    override fun getCurrentResource(): Int {
        return R.layout.activity_category_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the view the base class inflated from getCurrentResource rather than inflating a
        // new one.
        categoryBinding = DataBindingUtil.bind(inflatedView)!!
        viewModel = ViewModelProvider(this).get(CategoryDetailViewModel::class.java)
        setBottomBarVisibility(View.GONE)
        init()
    }

    //region Private Method
    private fun init() {

        if (intent.extras != null) {
            categoryModel = intent.getParcelableExtra("CATEGORY_ID")
        }

        categoryBinding.toolbarCategoryDetail.isSearch = false
        categoryBinding.toolbarCategoryDetail.textTitle.text = categoryModel?.songs?.title
        categoryBinding.toolbarCategoryDetail.back.setOnClickListener(this)
        categoryBinding.swipeContainer.setOnRefreshListener(this)

        adapter = CategoryDetailListAdapter(playList as ArrayList<Song?>, this)
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(categoryBinding.rcvSongs.layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Posting defers the footer insert and the request until after the current
                    // scroll callback, where RecyclerView does not allow adapter changes.
                    categoryBinding.rcvSongs.post {

                        // The footer flag and isLastPage keep scrolling from starting a second
                        // load while one is pending or after the last page.
                        if (!adapter.isLoadingAdded && !isLastPage) {
                            adapter.addLoadingFooter()
                            pageNo += 1
                            viewModel.getCategorySongById(pageNo)

                        }
                    }
                }

            }
        categoryBinding.rcvSongs.adapter = adapter
        categoryBinding.rcvSongs.addOnScrollListener(endlessRecyclerViewScrollListener)
        if (categoryModel?.categoryId != null) {
            // Set only when the passed item has a category id; otherwise the view model keeps its
            // own default.
            viewModel.categoryType = categoryModel?.categoryId!!

        }

        if(categoryModel?.songs?.id!= null) {
            viewModel.artistId = categoryModel?.songs?.id
        }
        // Responses come wrapped in Event, so each one is handled once even if the observer is
        // attached again.
        viewModel.categorySongByIdResponse.observe(this, Observer {
            handleCategorySongsListResponse(it)
        })
        viewModel.getCategorySongById(pageNo)
        viewModel.addSongToPlaylistResponse.observe(this, Observer {
            handleAddSongToPlaylistResponse(it)
        })
    }

    private fun handleCategorySongsListResponse(it: Event<APIResource<CategoryDetailResponseModel>>?) {
        it?.contentIfNotHandled?.let {
            // The full-screen progress is shown only for non-paging loads, not while the footer is
            // showing and not after a refresh.
            manageAPIResource(it,
                !adapter.isLoadingAdded && showProgress,
                { response, message ->
                    if (categoryBinding.swipeContainer.isRefreshing) {
                        // The old rows are cleared only when refreshed data arrives, so they stay
                        // visible during the refresh.
                        playList.clear()
                        adapter.notifyDataSetChanged()
                        categoryBinding.swipeContainer.isRefreshing = false
                    }
                    // Only an empty first page shows the empty text. An empty later page goes to
                    // the else branch and adds nothing.
                    if (response.data.isNullOrEmpty() && pageNo == 1) {
                        categoryBinding.textNoDataFound.visibility = View.VISIBLE
                    } else {
                        categoryBinding.textNoDataFound.visibility = View.GONE
                        adapter.hideLoadingFooter()
                        playList.addAll(response.data)
                        // Example: with count 45 and pages of 20, the list reaches 45 after three
                        // pages and paging stops. If the size never equals count exactly, this
                        // stays false.
                        isLastPage = (playList.size == response.count)
                        // Example: 20 rows already shown and 20 new ones gives an insert of
                        // positions 20 to 39.
                        adapter.notifyItemRangeInserted(playList.size - response.data.size, response.data.size)

                    }
                }, {
                    // As on the category screen: the empty text only for the first page, and a
                    // failed later page is asked for again on the next scroll.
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

    private fun handleAddSongToPlaylistResponse(it: Event<APIResource<GeneralResponse>>?) {
        it?.contentIfNotHandled?.let {
            manageAPIResource(it,
                !adapter.isLoadingAdded,
                { response, message ->
                    showToast(message)
                }, {
                    // A failed add-to-playlist call shows the empty-list text.
                    categoryBinding.textNoDataFound.visibility = View.VISIBLE
                })
        }
    }

    override fun onItemClick(view: View, model: Song, position: Int) {
        clickedPosition = position
        val songInfoDialog =
            SongInfoBottomSheetDialog.newInstance(model, DialogActionType.ADD_TO_PLAYLIST)
        songInfoDialog.setOnListener(songActionListener)
        songInfoDialog.show(supportFragmentManager, "Add-Playlist")
    }

    override fun onClick(view: View?) {
        // The back arrow is the only view given this listener, so every click here leaves the
        // screen.
        onBackPressed()
    }

    override fun onRefresh() {
        showProgress = false
        resetList()
    }

    private fun resetList() {
        pageNo = 1
        // Resets the scroll listener's page tracking so load-more triggers again from the top.
        endlessRecyclerViewScrollListener.resetState()
        // The list is not cleared here; the response handler clears it when it sees the swipe
        // container still refreshing.
        viewModel.getCategorySongById(pageNo)
    }

}
