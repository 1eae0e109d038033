/*
 * Shows a category's albums or artists as a paged two-column grid and opens a detail screen for
 * the tapped one. The category comes from the launching intent. Its id picks whether the view
 * model's album or artist request runs, and which of the two observed responses fills the grid.
 * Both handlers append rows to one shared list and notify the adapter. The scroll listener, the
 * handlers and pull-to-refresh coordinate through pageNo, isLastPage, the adapter's loading footer
 * and the refresh flag, so each new request waits until the footer from the previous one is gone.
 */
package com.app.starmanch.player.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.starmanch.R
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.databinding.ActivityAlbumArtistSeeAllBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.player.api.responsemodel.ArtistAlbumCategoryModel
import com.app.starmanch.player.api.responsemodel.ArtistResponseModel
import com.app.starmanch.player.api.responsemodel.CategoryDetailResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.ui.activity.base.BaseSlidingPlayerActivity
import com.app.starmanch.player.ui.adapter.PlayListAdapter
import com.app.starmanch.player.viewmodel.CategoryDetailViewModel
import com.app.starmanch.utils.CategoryType
import com.app.starmanch.utils.customview.EndlessRecyclerViewScrollListener

class AlbumArtistSeeAllActivity : BaseSlidingPlayerActivity(), ItemClickListener<PlaylistResponse>,
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    internal lateinit var seeAllBinding: ActivityAlbumArtistSeeAllBinding
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Only the album handler reads this. Once a pull-to-refresh sets it to false, nothing sets it
     * back, so later album requests never ask for the progress indicator.
     */
    private var showProgress = true
    internal var categoryModel: PlaylistCategoryResponseModel? = null
    internal lateinit var viewModel: CategoryDetailViewModel
    /**
     * Recomputed from the server's count after each successful page; when true, scrolling asks for
     * no more pages.
     */
    internal var isLastPage = false
    /**
     * Incremented before each load-more request and decremented when that request fails, so the
     * failed page is asked for again.
     */
    internal var pageNo = 1
    internal lateinit var adapter: PlayListAdapter
    /**
     * The adapter is built on this list. The handlers change it and then send the matching notify
     * call.
     */
    private val list = ArrayList<PlaylistResponse?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflatedView comes from the base activity; the non-null assertion throws if the layout
        // cannot be bound.
        seeAllBinding = DataBindingUtil.bind(inflatedView)!!
        viewModel = ViewModelProvider(this).get(CategoryDetailViewModel::class.java)
        setBottomBarVisibility(View.GONE)
        init()
    }

    private fun init() {
        // Without the extra, categoryModel stays null: the title is empty and artists are loaded.
        if (intent.extras != null)
            categoryModel = intent.getParcelableExtra("CATEGORY_ID")

        seeAllBinding.toolbarCategoryDetail.isSearch = false
        seeAllBinding.toolbarCategoryDetail.textTitle.text = categoryModel?.name
        seeAllBinding.toolbarCategoryDetail.back.setOnClickListener(this)
        seeAllBinding.rcvAllData.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)

        // The top albums category lists albums, every other category lists artists
        adapter = PlayListAdapter(list, this, true, categoryModel?.categoryId == CategoryType.TOP_ALBUMS)
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(seeAllBinding.rcvAllData.layoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    // Posting defers the footer insertion and request until after the current
                    // scroll callback returns.
                    seeAllBinding.rcvAllData.post {
                        // The footer doubles as an in-flight flag, so a second scroll event cannot
                        // start a duplicate request. The listener's page argument is ignored in
                        // favour of pageNo.
                        if (!adapter.isLoadingAdded && !isLastPage) {
                            adapter.addLoadingFooter()
                            pageNo++
                            if (categoryModel?.categoryId == CategoryType.TOP_ALBUMS) viewModel.getAllAlbums(
                                pageNo
                            )
                            else
                                viewModel.getAllArtists(pageNo)
                        }
                    }
                }
            }

        seeAllBinding.rcvAllData.adapter = adapter
        seeAllBinding.swipeContainer.setOnRefreshListener(this)
        seeAllBinding.rcvAllData.addOnScrollListener(endlessRecyclerViewScrollListener)
        // A null id leaves the view model's category type unchanged.
        categoryModel?.categoryId?.let {
            viewModel.categoryType = it
        }
        viewModel.getAllAlbumResponse.observe(this, this::handleAllAlbumListResponse)
        viewModel.getAllArtistsResponse.observe(this, this::handleAllArtistsListResponse)
        // The top albums category loads albums; any other id, or none, loads artists.
        if (categoryModel?.categoryId == CategoryType.TOP_ALBUMS)
            viewModel.getAllAlbums(pageNo)
        else viewModel.getAllArtists(pageNo)
    }

    override fun getCurrentResource(): Int {
        return R.layout.activity_album_artist_see_all
    }


    private fun handleAllAlbumListResponse(event: Event<APIResource<CategoryDetailResponseModel>>?) {
        event?.contentIfNotHandled?.let {
            // The indicator is requested only when there is no footer, that is for a first or
            // refreshed page, and only before any refresh.
            manageAPIResource(
                it,
                !adapter.isLoadingAdded && showProgress,
                { response, message ->

                    if (seeAllBinding.swipeContainer.isRefreshing) {
                        // Clearing here, not in onRefresh, keeps the old items visible until the
                        // new first page arrives.
                        this.list.clear()
                        adapter.notifyDataSetChanged()
                        seeAllBinding.swipeContainer.isRefreshing = false
                    }
                    // Only an empty first page shows the message; a later page takes the else
                    // branch.
                    if (response.data.isNullOrEmpty() && pageNo == 1) {
                        seeAllBinding.textNoDataFound.visibility = View.VISIBLE
                    } else {
                        seeAllBinding.textNoDataFound.visibility = View.GONE
                        for (data in response.data!!) {
                            this.list.add(
                                PlaylistResponse(
                                    id = data.id,
                                    name = data.title,
                                    songsCount = data.songsCount,
                                    artWork = data.trackImage
                                )
                            )
                        }
                        adapter.hideLoadingFooter()
                        // Example: with a count of 45 and pages of 20, the list holds 20, 40, then
                        // 45 items, and only the third page sets this true.
                        isLastPage = this.list.size == response.count
                        // The footer is removed before this call, so the start index is the old
                        // item count. Example: 20 items plus 20 new gives 40, so 20 rows are
                        // inserted from index 20.
                        adapter.notifyItemRangeInserted(this.list.size - response.data.size, response.data.size)
                    }
                },
            )

            {
                // A failure on the first page shows the empty message; on later pages the footer
                // is removed and the next scroll asks for that page again.
                if (pageNo == 1)
                    seeAllBinding.textNoDataFound.visibility = View.VISIBLE
                else
                    pageNo--
                seeAllBinding.swipeContainer.isRefreshing = false
                // Clearing the footer here is what lets the scroll listener try again.
                adapter.hideLoadingFooter()
            }

        }
    }


    private fun handleAllArtistsListResponse(event: Event<APIResource<ArtistResponseModel>>?) {
        event?.contentIfNotHandled?.let {
            manageAPIResource(
                it,
                !adapter.isLoadingAdded,
                { response, message ->

                    // As in the album handler, a refresh clears the old items once its response
                    // arrives.
                    if (seeAllBinding.swipeContainer.isRefreshing) {
                        this.list.clear()
                        adapter.notifyDataSetChanged()
                        seeAllBinding.swipeContainer.isRefreshing = false
                    }
                    if (response.data.isNullOrEmpty() && pageNo == 1) {
                        seeAllBinding.textNoDataFound.visibility = View.VISIBLE
                    } else {
                        seeAllBinding.textNoDataFound.visibility = View.GONE
                        // Artist rows get a songs count of zero and use the artist image as
                        // artwork.
                        for (data in response.data!!) {
                            this.list.add(
                                PlaylistResponse(
                                    id = data.id,
                                    name = data.name,
                                    songsCount = 0,
                                    artWork = data.artistImage
                                )
                            )
                        }
                        adapter.hideLoadingFooter()
                        // The same last-page test as for albums, against the artist response's
                        // count.
                        isLastPage = this.list.size == response.count
                        adapter.notifyItemRangeInserted(this.list.size - response.data.size, response.data.size)
                    }
                },
            )

            {
                if (pageNo == 1)
                    seeAllBinding.textNoDataFound.visibility = View.VISIBLE
                else
                    pageNo--
                seeAllBinding.swipeContainer.isRefreshing = false
                adapter.hideLoadingFooter()
            }

        }
    }

    /**
     * The tapped row becomes a Song carrying its name twice, its id and its songs count. That Song
     * is wrapped with the current category id. If categoryModel is null, the extra passed on is
     * null.
     */
    override fun onItemClick(viewIdRes: Int, model: PlaylistResponse, position: Int) {
        val song = Song(
            model.name, null, model.id, null, null, model.name,
            null, null, null, null, model.songsCount
        )
        val artistAlbumCategoryModel = categoryModel?.let {
            ArtistAlbumCategoryModel(
                categoryId = it.categoryId,
                name = model.name,
                songs = song
            )
        }
        // The detail activity reads the same "CATEGORY_ID" key, holding the artist or album model
        // instead.
        val bundle = bundleOf("CATEGORY_ID" to artistAlbumCategoryModel)
        Intent(this, ArtistAlbumCategoryDetailActivity::class.java).apply {
            putExtras(bundle)
            startActivity(this)
        }
    }

    /**
     * Only the toolbar back button is registered with this listener, so every click means going
     * back.
     */
    override fun onClick(v: View?) {
        onBackPressed()
    }

    override fun onRefresh() {
        // Disables the album progress indicator for the rest of this screen's life.
        showProgress = false
        resetList()
    }

    /**
     * Only pageNo and the scroll state are reset. The list is cleared, and isLastPage recomputed,
     * when the first page's response arrives.
     */
    private fun resetList() {
        pageNo = 1
        // Resets the scroll listener's own counters, so load-more triggers again from the top.
        endlessRecyclerViewScrollListener.resetState()
        if (categoryModel?.categoryId == CategoryType.TOP_ALBUMS)
            viewModel.getAllAlbums(pageNo)
        else viewModel.getAllArtists(pageNo)
    }
}
