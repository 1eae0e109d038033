/*
 * Shows the user's playlists in a two-column grid, loading them page by page through
 * PlayerHomeViewModel and letting the user search, create, rename, delete and open them. Each
 * request goes to the view model, and its result comes back as a one-shot Event on LiveData. A
 * handle…Response method unwraps it with manageAPIResource, changes the shared playList and tells
 * the adapter exactly which rows changed. pageNo, isLastPage and the scroll listener's state
 * together decide when the next page is fetched, and resetList puts them back to page 1.
 * clickedPosition is set by a row tap and read later by the rename, delete and detail-result
 * paths, so those paths must follow a tap on the same row.
 */
package com.app.starmanch.player.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.FragmentPlaylistBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.player.api.requestmodel.CreatePlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.EditPlaylistRequestModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.PlaylistResponseModel
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.activity.PlaylistDetailActivity
import com.app.starmanch.player.ui.adapter.PlayListAdapter
import com.app.starmanch.player.ui.dialog.AddPlaylistAlertDialog
import com.app.starmanch.player.ui.dialog.PlaylistInfoBottomSheetDialog
import com.app.starmanch.player.viewmodel.PlayerHomeViewModel
import com.app.starmanch.utils.ActionType
import com.app.starmanch.utils.Constants
import com.app.starmanch.utils.DialogActionType
import com.app.starmanch.utils.customview.EndlessRecyclerViewScrollListener

/**
 * Serves as the add button's click listener and the adapter's row-click listener. onRefresh
 * overrides a BaseFragment method that the swipe container calls.
 */
class PlaylistTabFragment : BaseFragment(),
    View.OnClickListener,
    AddPlaylistAlertDialog.AddPlaylistListener,
    ItemClickListener<PlaylistResponse> {

    private lateinit var viewModel: PlayerHomeViewModel
    /**
     * Rows shown by the grid. The adapter is built on this list, and every change made here is
     * followed by a notify call so the grid matches it.
     */
    val playList = ArrayList<PlaylistResponse?>()
    /**
     * 1-based page number of the last page requested. It is raised before each next-page request
     * and set back to 1 by resetList and by a search.
     */
    var pageNo = 1
    /**
     * Index in playList of the last row tapped. The rename, delete, edit-result and detail-result
     * handlers all act on this index.
     */
    private var clickedPosition = 0
    private lateinit var adapter: PlayListAdapter
    /**
     * When true, onLoadMore asks for no further page. It is set when the list holds the server's
     * full count, on a load error, after search results arrive and after a create.
     */
    var isLastPage = false
    /**
     * Chooses whether onPlaylistAddedListener sends an edit request or a create request.
     */
    var isRename = false
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    companion object {
        @JvmStatic
        fun newInstance() = PlaylistTabFragment()
    }

    private lateinit var binding: FragmentPlaylistBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so its LiveData lives as long as the
        // fragment.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(
            PlayerHomeViewModel::class.java
        )


        binding.swipeContainer.setOnRefreshListener(this)
        binding.fabAddPlayer.setOnClickListener(this)

        adapter = PlayListAdapter(playList, this)
        binding.rcvPlaylist.layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        binding.rcvPlaylist.adapter = adapter


        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. The
        // first page is requested right after the progress bar is shown.
        viewModel.playlistResponse.observe(
            viewLifecycleOwner,
            Observer { handlePlaylistResponse(it) })
        binding.progressbar.visibility = View.VISIBLE
        viewModel.getPlaylist(pageNo)



        viewModel.createPlaylistResponse.observe(
            viewLifecycleOwner,
            Observer { handleCreatePlaylistResponse(it) })

        viewModel.editPlaylistResponse.observe(
           viewLifecycleOwner,
            Observer { handleUpdatePlaylistResponse(it) })
        viewModel.deletePlaylistResponse.observe(
            viewLifecycleOwner,
            Observer { handleDeletePlaylistResponse(it) })


        // Built on the grid's own layout manager, so resetState in resetList restarts the counting
        // that this listener does.
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(binding.rcvPlaylist.layoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                recyclerView: RecyclerView?
            ) {
                // triggered only when new data needs to be appended to the list

                binding.rcvPlaylist.post(Runnable {
                    // A footer still present means a page request is in flight, so a second scroll
                    // trigger cannot request the same page twice.
                    if (!adapter.isLoadingAdded && !isLastPage) {
                        adapter.addLoadingFooter()

                        // For example, once page 1 has loaded, this asks for page 2.
                        pageNo++
                        viewModel.getPlaylist(pageNo)

                    }
                })


            }
        }

        binding.rcvPlaylist.addOnScrollListener(endlessRecyclerViewScrollListener)


        // The FAB's bottom margin is lifted over whatever the host shows at the bottom. The first
        // matching case wins, and if none matches the layout's margin stays. The host must be
        // MainPlayerActivity or the cast fails.
        if ((activity as MainPlayerActivity).isAdviewAndMiniPlayerVisible()) {
            setMargins(binding.fabAddPlayer, 0, 0, 0, resources.getDimensionPixelSize(R.dimen._80sdp))
        } else if ((activity as MainPlayerActivity).isAdviewVisible()) {
            setMargins(binding.fabAddPlayer, 0, 0, 0, resources.getDimensionPixelSize(R.dimen._35sdp))
        } else if ((activity as MainPlayerActivity).isPlayerVisible()) {
            setMargins(binding.fabAddPlayer, 0, 0, 0, resources.getDimensionPixelSize(R.dimen._35sdp))
        }

        viewModel.searchPlaylistResponse.observe(viewLifecycleOwner, { handleSearchPlaylistResponse(it) })


        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {

                    if (it.isNotEmpty()) {
                        // The list is emptied while the search runs; its results replace it.
                        playList.clear()
                        adapter.notifyDataSetChanged()
                        binding.progressbarSearch.visibility = View.VISIBLE
                        viewModel.searchPlaylist(it)
                    }
                }
                return true
            }

            // Text of 1 or 2 characters changes nothing: "ro" keeps the current rows, while "roc"
            // clears them and searches. Emptying the text reloads page 1 of the full list.
            override fun onQueryTextChange(query: String?): Boolean {
                if (!query.isNullOrEmpty()) {
                    if (query.length >= 3) {
                        playList.clear()
                        adapter.notifyDataSetChanged()
                        pageNo = 1
                        binding.progressbarSearch.visibility = View.VISIBLE
                        viewModel.searchPlaylist(query)
                    }
                } else {
                    playList.clear()
                    adapter.notifyDataSetChanged()
                    resetList()
                }
                return true
            }


        })

        // Returning false lets SearchView still run its default close behaviour after the list is
        // reset.
        binding.searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                playList.clear()
                adapter.notifyDataSetChanged()
                resetList()

                return false
            }
        })


    }

    /**
     * On failure only the search spinner is hidden, so the list stays empty as cleared when the
     * query was sent.
     */
    private fun handleSearchPlaylistResponse(response: Event<APIResource<List<PlaylistResponse>>>?) {
        response?.getContentIfNotHandled()?.let { responseData ->manageAPIResource(responseData,false,{
            data:List<PlaylistResponse>,message:String->
            binding.progressbarSearch.visibility = View.GONE
            // The results replace the rows shown and come whole, so no page is asked for while they show.
            playList.clear()
            playList.addAll(data)
            isLastPage = true
            adapter?.notifyDataSetChanged()

        },{
            binding.progressbarSearch.visibility = View.GONE

        })
    }
    }

    /**
     * Three outcomes. An empty first page shows the no-data text. A pull-to-refresh replaces all
     * rows. Any other page is appended.
     */
    private fun handlePlaylistResponse(response: Event<APIResource<PlaylistResponseModel>>?) {
        response?.getContentIfNotHandled()?.let { responseData ->
            manageAPIResource(responseData, false, { data, message ->
                binding.progressbar.visibility = View.GONE

                // The pageNo check limits the no-data text to the first page. An empty later page
                // falls into the append branch and adds no rows.
                if ((data.data.isNullOrEmpty() && pageNo == 1)) {
                    //Show NO Data Found Text view
                    playList.clear()
                    adapter?.notifyDataSetChanged()
                    binding.swipeContainer.isRefreshing = false

                    binding.textNoDataFound.visibility = View.VISIBLE
                } else if (binding.swipeContainer.isRefreshing) {
                    binding.textNoDataFound.visibility = View.GONE
                    playList.clear()
                    binding.swipeContainer.isRefreshing = false
                    addApiData(data)
                    adapter?.notifyDataSetChanged()
                } else {
                    binding.textNoDataFound.visibility = View.GONE
                    addApiData(data)
                    // The start index is computed after addApiData has appended the rows. For
                    // example, 20 rows plus a page of 20 notifies rows 20 to 39.
                    adapter?.notifyItemRangeInserted(playList.size - data.data.size, data.data.size)
                }

            }, {
                binding.progressbar.visibility = View.GONE
                binding.swipeContainer.isRefreshing = false
                // The rows kept stay as they are; paging stops until a pull-to-refresh loads page 1 again.
                adapter.hideLoadingFooter()
                isLastPage = true
                if (playList.isEmpty()) {
                    binding.textNoDataFound.visibility = View.VISIBLE
                }
            })
        }

    }

    /**
     * The loading footer is removed before the new rows are added, so it is not left between old
     * and new items.
     */
    private fun addApiData(data: PlaylistResponseModel) {

        adapter?.hideLoadingFooter()
        playList.addAll(data.data)
        // For example, with a count of 45 and pages of 20, the list holds 20, then 40, then 45,
        // and only the third page sets isLastPage.
        isLastPage = (playList.size == data.count)
    }


    /**
     * Only success is handled here. The new playlist is put at the end of the list, and the
     * no-data text is hidden in case the list was empty.
     */
    private fun handleCreatePlaylistResponse(response: Event<APIResource<PlaylistResponse>>?) {
        response?.getContentIfNotHandled()
            ?.let { responseData ->
                manageAPIResource(responseData, false, { data, message ->
                    showToast(message)
                    isLastPage = true
                    binding.textNoDataFound.visibility = View.GONE
                    playList.add(data)
                    adapter?.notifyItemInserted(playList.size - 1)

                })
            }
    }

    /**
     * Copies the returned name and songs count into the existing row at clickedPosition, so the
     * row keeps its place and its other fields.
     */
    private fun handleUpdatePlaylistResponse(response: Event<APIResource<PlaylistResponse>>?) {
        response?.getContentIfNotHandled()?.let { responseData ->

            manageAPIResource(responseData, false, { data, message ->
                showToast(message)
                isRename = false


                playList.get(clickedPosition)?.name = data.name
                playList.get(clickedPosition)?.songsCount = data.songsCount
                adapter.notifyItemChanged(clickedPosition)


            })
        }

    }


    /**
     * Removes the row at clickedPosition and shows the no-data text when none are left.
     */
    private fun handleDeletePlaylistResponse(response: Event<APIResource<GeneralResponse>>?) {
        response?.getContentIfNotHandled()?.let { responseData ->

            manageAPIResource(responseData, false, { data, message ->
                showToast(message)

                playList.removeAt(clickedPosition)
                adapter?.notifyItemRemoved(clickedPosition)
                if (playList.isEmpty()) {
                    binding.textNoDataFound.visibility = View.VISIBLE
                }

            })
        }

    }


    override fun onRefresh() {
        super.onRefresh()

        resetList()

    }

    /**
     * Leaves playList as it is. The refresh path replaces the rows in handlePlaylistResponse
     * because isRefreshing is still true, while the search paths clear the list before calling
     * this.
     */
    private fun resetList() {
        pageNo = 1
        endlessRecyclerViewScrollListener.resetState()
        viewModel.getPlaylist(pageNo)


    }

    /**
     * Only the add button uses this fragment as its click listener. Clearing isRename makes the
     * dialog's result create a playlist.
     */
    override fun onClick(v: View?) {
        isRename = false
        val dialog = AddPlaylistAlertDialog.newInstance(null)
        dialog.setListener(onPlaylistAddedListener)
        dialog.show(childFragmentManager, "Add-Playlist")
    }

    /**
     * Always sends a create request. The dialogs opened here are given onPlaylistAddedListener
     * instead of this fragment.
     */
    override fun onPlaylistAdded(title: String) {
        val model = CreatePlaylistRequestModel(title)
        viewModel.createPlaylist(model)
    }

    /**
     * Does nothing when the view's layout params do not support margins.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.getLayoutParams() is MarginLayoutParams) {
            val p: MarginLayoutParams = v.getLayoutParams() as MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    /**
     * A tap on the row container opens the detail screen and waits for its result. A tap on any
     * other view of the row opens the bottom sheet, which reports RENAME or DELETE back through
     * playlistActionListener.
     */
    override fun onItemClick(viewIdRes: Int, model: PlaylistResponse, position: Int) {
        clickedPosition = position
        if (viewIdRes == R.id.playlist_container) {
            val bundle = bundleOf("PLAYLIST_RESPONSE" to model)
            val intent = Intent(requireActivity(), PlaylistDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, Constants.PLAYLIST_DETAIL_REQUESTCODE)
        } else {
            val dialog =
                PlaylistInfoBottomSheetDialog.newInstance(model, DialogActionType.RENAME)
            dialog.setOnListener(playlistActionListener)
            dialog.show(childFragmentManager, "Add-Playlist")
        }
    }

    /**
     * Receives the action chosen in the bottom sheet. The type selects the action and always
     * applies to clickedPosition, not to the position passed in.
     */
    private val playlistActionListener = object : ItemClickListener<Int> {

        override fun onItemClick(viewIdRes: Int, type: Int, position: Int) {
            when (type) {
                ActionType.RENAME -> {
                    // isRename makes the shared dialog listener send an edit request instead of a
                    // create. The edit's success and the add button clear it.
                    isRename = true
                    val dialog =
                        AddPlaylistAlertDialog.newInstance(playList?.get(clickedPosition)?.name)
                    dialog.setListener(onPlaylistAddedListener)
                    dialog.show(childFragmentManager, "Add-Playlist")
                }
                ActionType.DELETE -> {
                    // The confirmation cannot be dismissed by touching outside it, so the user
                    // must press yes or no. Only yes sends the delete for the row's id.
                    val dialog = MaterialDialog(requireActivity())
                    dialog.cancelOnTouchOutside(false)
                    dialog.message(R.string.are_you_sure_you_want_to_delete_this_playlist)
                    dialog.positiveButton(R.string.str_yes) {
                        dialog.dismiss()
                        val model = playList?.get(clickedPosition)
                        model?.let { viewModel.deletePlaylist(it.id) }
                    }
                    dialog.negativeButton(R.string.str_no) {
                        dialog.dismiss()
                    }
                    dialog.show()
                }

            }
        }
    }

    /**
     * Shared by the add and rename dialogs. When isRename is set, it builds an edit request
     * holding the id of the row at clickedPosition.
     */
    val onPlaylistAddedListener = object : AddPlaylistAlertDialog.AddPlaylistListener {
        override fun onPlaylistAdded(title: String) {
            if (isRename) {
                val model = EditPlaylistRequestModel(title).apply {
                    playlistId = playList?.get(clickedPosition)?.id
                }

                viewModel.editPlaylist(model)
            } else {
                val model = CreatePlaylistRequestModel(title)
                viewModel.createPlaylist(model)
            }
        }
    }


    /**
     * Any outcome other than RESULT_OK with data, including leaving the detail screen with a
     * cancelled result, removes the row. A returned playlist replaces the row at clickedPosition.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The same request code is used when the detail screen is started in onItemClick.
        if (requestCode == Constants.PLAYLIST_DETAIL_REQUESTCODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val playlist = data.getParcelableExtra<PlaylistResponse>("PLAYLIST_RESPONSE")
                playList[clickedPosition] = playlist
                adapter.notifyItemChanged(clickedPosition)
            } else {
                playList.removeAt(clickedPosition)
                adapter?.notifyItemRemoved(clickedPosition)
                if (playList.isEmpty()) {
                    binding.textNoDataFound.visibility = View.VISIBLE
                }
            }
        }
    }

}
