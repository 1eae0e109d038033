/*
 * Shows the user's playlists in a bottom sheet, loaded page by page from a view model shared with
 * the activity, and passes the tapped playlist to a registered listener before closing.
 * onViewCreated builds the adapter over playList, observes the list and create-playlist responses,
 * adds a scroll listener that asks for more pages, and then requests page 1. pageNo, isLastPage
 * and the adapter's loading footer together decide whether another page is requested. A new
 * playlist is named in AddPlaylistAlertDialog, whose callback sends a create request, and the
 * created playlist is inserted at the top of the list.
 */
package com.app.starmanch.player.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BottomSheetBaseFragment
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.BottomSheetAddSongToPlaylistBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.listeners.ItemViewClickListener
import com.app.starmanch.player.api.requestmodel.CreatePlaylistRequestModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.PlaylistResponseModel
import com.app.starmanch.player.ui.adapter.AddToPlaylistAdapter
import com.app.starmanch.player.viewmodel.PlaylistDetailViewModel
import com.app.starmanch.utils.customview.EndlessRecyclerViewScrollListener

class AddSongToPlaylistBottomSheetDialog : BottomSheetBaseFragment(),
    View.OnClickListener , ItemViewClickListener<String>, ItemClickListener<PlaylistResponse> ,
    AddPlaylistAlertDialog.AddPlaylistListener {

    private lateinit var binding: BottomSheetAddSongToPlaylistBinding
    private var onClickListener: ItemClickListener<PlaylistResponse>? = null
    /**
     * The view model belongs to the hosting activity, so it and its LiveData outlive this sheet.
     * Each response is wrapped in an Event and read once through getContentIfNotHandled.
     */
    private val viewModel by activityViewModels<PlaylistDetailViewModel>()
    /**
     * Starts at 1. It goes up before each scroll-triggered request and goes back down when that
     * request fails.
     */
    private var pageNo = 1
    private val playList: MutableList<PlaylistResponse?> = mutableListOf()
    /**
     * Becomes true once the loaded rows equal the server's count, or after a playlist is created.
     */
    private var isLastPage = false
    private lateinit var adapter: AddToPlaylistAdapter

    companion object {
        fun newInstance() =
            AddSongToPlaylistBottomSheetDialog()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = BottomSheetAddSongToPlaylistBinding.inflate(inflater, container, false)
        binding.clickListener = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast works because mutableListOf creates an ArrayList on the JVM. The adapter and
        // this fragment share the same list, so every change to playList must be followed by a
        // notify call.
        adapter = AddToPlaylistAdapter(playList as ArrayList<PlaylistResponse?>, this)
        binding.rcvPlaylist.adapter = adapter

        viewModel.playlistResponse.observe(viewLifecycleOwner) {
            handlePlaylistResponse(it)
        }


        val layoutManager = binding.rcvPlaylist.layoutManager

        // Requests the next page when the list is scrolled to its end
        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {

                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // The footer change is posted so the adapter is not changed inside the
                    // RecyclerView's scroll callback.
                    binding.rcvPlaylist.post {
                        // While the footer is showing, a page is already in flight, so only one
                        // page request runs at a time.
                        if (!adapter.isLoadingAdded()) {
                            if (!isLastPage) {
                                adapter.addLoadingFooter()
                                pageNo++
                                viewModel.getPlaylist(pageNo)
                            }
                        }
                    }
                }
            }
        binding.rcvPlaylist.addOnScrollListener(scrollListener)

        viewModel.createPlaylistResponse.observe(viewLifecycleOwner) {
            handleCreatePlaylistResponse(it)
        }

        // The first page is requested only after both observers are attached, so its response is
        // not missed.
        viewModel.getPlaylist(pageNo)
    }

    private fun handleCreatePlaylistResponse(it: Event<APIResource<PlaylistResponse>>?) {
        it?.getContentIfNotHandled()?.let {
            manageAPIResource(it, false, { playlist, message ->
                showToast(message)
                isLastPage = true
                binding.textNoDataFound.isGone = true
                // The created playlist goes to index 0, and notifyItemInserted(0) keeps the rows
                // below it in place.
                playList.add(0, playlist)
                adapter.notifyItemInserted(0)
            })
        }
    }

    private fun handlePlaylistResponse(it: Event<APIResource<PlaylistResponseModel>>?) {
        it?.getContentIfNotHandled()?.let {
            // Passes whether the footer is absent, which tells the first load apart from a page
            // requested by scrolling.
            manageAPIResource(it, !adapter.isLoadingAdded(), { response, _ ->
                if (response.data.isNullOrEmpty() && pageNo == 1) {
                    binding.textNoDataFound.isVisible = true
                } else {
                    binding.textNoDataFound.isGone = true
                    adapter.hideLoadingFooter()
                    playList.addAll(response.data)
                    // For example, with 20 rows loaded, a server count of 25 and 5 new rows, the
                    // size becomes 25 and no more pages are requested.
                    isLastPage = playList.size == response.count
                    // The footer is removed before addAll, so the range starts at 25 - 5 = 20 and
                    // covers 5 rows.
                    adapter.notifyItemRangeInserted(playList.size - response.data.size, response.data.size)
                }
            }, {
                // A failed page is asked for again on the next scroll, and the rows shown stay.
                if (adapter.isLoadingAdded()) pageNo--
                adapter.hideLoadingFooter()
                if (playList.isEmpty()) binding.textNoDataFound.isVisible = true
            })
        }
    }

    /**
     * If no listener is set, tapping a playlist only closes the sheet.
     */
    fun setOnListener(onClickListener: ItemClickListener<PlaylistResponse>) {
        this.onClickListener = onClickListener
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivClose -> dismiss()
            binding.tvCreateNewPlaylist -> {
                val alertDialog = AddPlaylistAlertDialog.newInstance(null)
                alertDialog.setListener(this)
                // Using the child fragment manager ties the name dialog to this sheet, and this
                // sheet receives its onPlaylistAdded callback.
                alertDialog.show(childFragmentManager, "Add-Playlist")
            }
        }
    }

    override fun onItemClick(view: View, model: String, position: Int) {

    }

    override fun onItemClick(viewIdRes: Int, model: PlaylistResponse, position: Int) {
        // Passes 0 for both the view id and the position, so the listener gets only the chosen
        // model.
        onClickListener?.onItemClick(0, model, 0)
        dismiss()
    }

    override fun onPlaylistAdded(title: String) {
        // The result arrives later through the createPlaylistResponse observer set up in
        // onViewCreated.
        val model = CreatePlaylistRequestModel(title)
        viewModel.createPlaylist(model)
    }


}
