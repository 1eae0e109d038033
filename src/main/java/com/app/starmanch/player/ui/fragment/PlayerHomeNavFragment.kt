/*
 * Shows the player home screen as a list of song categories and reloads it on pull-to-refresh and
 * on String events from the default EventBus. The view model's category response feeds
 * categoryList, which the adapter shares. A normal load rebuilds the list, keeping only categories
 * with songs. After a recently-played event with a non-empty payload, only that category is
 * updated or inserted. Song clicks open the add-to-playlist sheet for logged-in users, and see-all
 * clicks open album/artist or category detail screens.
 */
package com.app.starmanch.player.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseApplication
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.custom.redirectToLoginAlertDialog
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.FragmentPlayerHomeBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.ui.activity.AlbumArtistSeeAllActivity
import com.app.starmanch.player.ui.activity.CategoryDetailActivity
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.adapter.PlaylistCategoryAdapter
import com.app.starmanch.player.ui.dialog.AddSongToPlaylistBottomSheetDialog
import com.app.starmanch.player.viewmodel.PlayerHomeViewModel
import com.app.starmanch.R
import com.app.starmanch.utils.CategoryType
import com.app.starmanch.utils.SharedPreferenceHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class PlayerHomeNavFragment : BaseFragment(), ItemClickListener<PlaylistCategoryResponseModel> {

    private lateinit var viewModel: PlayerHomeViewModel
    /**
     * Backing list handed to the adapter and changed in place, so every mutation must be followed
     * by the matching adapter notify call; it only ever holds categories whose songs are
     * non-empty.
     */
    private val categoryList: MutableList<PlaylistCategoryResponseModel> = mutableListOf()
    private lateinit var binding: FragmentPlayerHomeBinding
    /**
     * Set only by onRecentPlayed with a non-empty payload; it makes the next category response
     * take the partial recently-played path instead of a full rebuild.
     */
    private var isRefreshForRecentPlayed: Boolean = false

    companion object {

        @JvmStatic
        fun newInstance() =
            PlayerHomeNavFragment()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, and EventBus throws if the same
        // subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The next lines cast the host to MainPlayerActivity to show its search field and profile
        // picture and hide its title, so this fragment only works inside that activity.
        binding = FragmentPlayerHomeBinding.inflate(inflater, container, false)
        (requireActivity() as MainPlayerActivity).tilSearch.visibility = View.VISIBLE
        (requireActivity() as MainPlayerActivity).civProfilePic.visibility = View.VISIBLE
        (requireActivity() as MainPlayerActivity).tvTitle.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[PlayerHomeViewModel::class.java]
        // The fragment receives see-all clicks on a category through this, and
        // categoryItemListener receives clicks on individual songs.
        val adapter = PlaylistCategoryAdapter(requireActivity(), categoryList, this)
        binding.rcvHomeCategories.adapter = adapter
        adapter.setCategoryListener(categoryItemListener)
        viewModel.categorylistResponse.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { result ->
                manageAPIResource(result, isShowProgress = false, { categories, _ ->
                    if (binding.swipeContainer.isRefreshing) {
                        binding.swipeContainer.isRefreshing = false
                    }
                    // The spinner is hidden for every successful response, empty or not.
                    binding.progressbar.visibility = View.GONE
                    if (categories.isNotEmpty()) {
                        // After a recently played event only the recently played category is updated or
                        // inserted
                        if (isRefreshForRecentPlayed && categoryList.isNotEmpty()) {
                            // Becomes true once the recently played category is found on screen,
                            // so the insert loop below is skipped.
                            var isModified = false

                            for (index in categoryList.indices) {
                                if (categoryList[index].categoryId == CategoryType.RECENTLY_PLAYED) {
                                    // The fresh category is looked up by its id, because empty
                                    // categories are dropped from categoryList and positions in
                                    // the response can differ.
                                    val freshSongs = categories.firstOrNull { category -> category.categoryId == CategoryType.RECENTLY_PLAYED }?.songs
                                    if (freshSongs?.isNotEmpty() == true) {
                                        categoryList[index].songs = freshSongs
                                        adapter.notifyItemChanged(index)
                                        // The flag is cleared only when the category is updated or
                                        // inserted; if neither happens it stays set and the next
                                        // response also takes this partial path.
                                        isRefreshForRecentPlayed = false
                                    }
                                    // The category is already on screen, so it is not inserted again.
                                    isModified = true
                                    break
                                }
                            }

                            if (!isModified) {
                                for (index in categories.indices) {
                                    if (categories[index].categoryId == CategoryType.RECENTLY_PLAYED && !categories[index].songs.isNullOrEmpty()) {
                                        // The category is inserted at position 3 when it was not on
                                        // screen before, or at the end when fewer than three
                                        // categories are shown.
                                        val position = minOf(3, categoryList.size)
                                        // For example, with five categories shown the new one goes
                                        // to index 3; with two shown, min(3, 2) = 2 puts it last.
                                        categoryList.add(position, categories[index])
                                        adapter.notifyItemInserted(position)
                                        isRefreshForRecentPlayed = false
                                        break
                                    }
                                }
                            }
                        } else {
                            with(categoryList) {
                                clear()
                                binding.textNoDataFound.isVisible = false
                                clear()
                                // For example, a response of four categories where one has no
                                // songs shows three rows.
                                addAll(categories.filter { filterItem -> !filterItem.songs.isNullOrEmpty() })
                                adapter.notifyDataSetChanged()
                            }
                        }
                        Timber.d("Added playlist ${categoryList.size}")
                    } else {
                        // The previous categories stay in categoryList and on screen; only the
                        // no-data text is added.
                        binding.textNoDataFound.isVisible = true
                    }

                }, {
                    // On failure the refresh indicator and spinner are cleared and the no-data
                    // text is shown, while the old list stays as it was.
                    if (binding.swipeContainer.isRefreshing) {
                        binding.swipeContainer.isRefreshing = false
                    }
                    binding.progressbar.visibility = View.GONE
                    binding.textNoDataFound.isVisible = true
                })
            }
        })

        // The spinner is only shown for this first load and for empty-payload events;
        // pull-to-refresh relies on the swipe indicator instead.
        binding.progressbar.visibility = View.VISIBLE
        viewModel.getCategoryListing()
        // The fragment itself is the refresh listener, so a swipe calls onRefresh below.
        binding.swipeContainer.setOnRefreshListener(this)

        viewModel.addSongToPlaylistResponse.observe(viewLifecycleOwner) {
            handleAddSongToPlaylistResponse(it)
        }
    }

    /**
     * Does not reset isRefreshForRecentPlayed, so if the flag is still set this pull-to-refresh
     * also takes the partial path.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.getCategoryListing()
    }

    /**
     * Passed to the adapter for clicks on songs inside a category row; login state is checked at
     * click time.
     */
    val categoryItemListener = object : ItemClickListener<Song> {

        override fun onItemClick(viewIdRes: Int, model: Song, position: Int) {

            if (SharedPreferenceHelper.getInstance(BaseApplication.applicationContext).getValue("PREF_IS_USER_LOGIN_BOOL", false)!!) {
                AddSongToPlaylistBottomSheetDialog.newInstance().apply {
                    setOnListener(object : ItemClickListener<PlaylistResponse> {
                        override fun onItemClick(viewIdRes: Int, playlistModel: PlaylistResponse, position: Int) {
                            // Each request carries just the clicked song's id, with the chosen
                            // playlist's id set after construction.
                            viewModel.addSongToPlaylist(AddToPlaylistRequestModel(mutableListOf(model.id)).apply {
                                this.playlistId = playlistModel.id
                            })
                        }
                    })
                }.show(childFragmentManager, "Add-Playlist")
            } else {
                // Guests get a login prompt instead of the playlist sheet.
                requireActivity().redirectToLoginAlertDialog(requireActivity(), R.string.app_name, R.string.login_to_continue, R.string.str_no, R.string.str_yes)
            }

        }

    }

    /**
     * Only the see-all view id is handled; clicks from any other view id do nothing.
     */
    override fun onItemClick(viewIdRes: Int, model: PlaylistCategoryResponseModel, position: Int) {
        when (viewIdRes) {
            R.id.tv_see_all -> {
                // Top albums and top artists open the album and artist list; every other id opens
                // the category detail screen.
                if (model?.categoryId == CategoryType.TOP_ALBUMS || model?.categoryId == CategoryType.TOP_ARTISTS) {
                    // The whole category model is passed under the CATEGORY_ID key, not just its
                    // id.
                    gotoActivity(AlbumArtistSeeAllActivity::class.java, bundleOf("CATEGORY_ID" to model), false)
                } else {
                    gotoActivity(CategoryDetailActivity::class.java, bundleOf("CATEGORY_ID" to model), false)
                }
            }
        }
    }

    /**
     * On success the server message is shown as a toast; the failure listener is empty, so
     * failures show nothing from here.
     */
    private fun handleAddSongToPlaylistResponse(event: Event<APIResource<GeneralResponse>>?) {
        event?.let {
            it.contentIfNotHandled?.let { result ->
                manageAPIResource(result, successListener = { _, message ->
                    showToast(message)
                }, failureListener = {
                }
                )
            }
        }
    }

    /**
     * Any String posted to the default EventBus reaches this method, on the posting thread since
     * no thread mode is given.
     */
    @Subscribe
    fun onRecentPlayed(model: String?) {
        // A null or empty payload shows the spinner and ends in a full rebuild; any other value
        // asks only for the recently played category's refresh.
        if (model.isNullOrEmpty()) {
            binding.progressbar.visibility = View.VISIBLE
        } else {
            isRefreshForRecentPlayed = true
        }
        viewModel.getCategoryListing()
    }

    /**
     * Unregistering here rather than in onStop means events posted while the fragment is stopped
     * still reach onRecentPlayed and trigger a reload.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
