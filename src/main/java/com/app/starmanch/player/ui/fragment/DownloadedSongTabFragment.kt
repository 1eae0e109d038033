/*
 * Lists the songs the signed-in user has downloaded, read from the local database through
 * PlayerHomeViewModel, and lets the user play or remove them. Setup starts a load, and each result
 * rebuilds the shared songList that the adapter draws from. A tap on a row opens the player queue.
 * A tap on the delete icon opens a confirm dialog, and a yes removes both the download and the
 * database row. The removal result then drops that song from the list.
 */
package com.app.starmanch.player.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.starmanch.R
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.AlertFragment
import com.app.starmanch.custom.Event
import com.app.starmanch.databinding.FragmentDownloadedSongBinding
import com.app.starmanch.db.SongModel
import com.app.starmanch.listeners.ItemViewClickListener
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.service.MediaDownloadService
import com.app.starmanch.player.ui.adapter.DownloadListAdapter
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.player.viewmodel.PlayerHomeViewModel
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.Utils
import com.google.android.exoplayer2.offline.DownloadService
import timber.log.Timber

class DownloadedSongTabFragment : BaseFragment(),ItemViewClickListener<Song> ,
    AlertFragment.AlertDialogClickListener{
    private lateinit var binding: FragmentDownloadedSongBinding
    /**
     * This is the same list object the adapter holds, so each change here shows once
     * notifyDataSetChanged is called.
     */
    private val songList = mutableListOf<Song>()
    private lateinit var adapter: DownloadListAdapter
    private lateinit var viewModel: PlayerHomeViewModel
    /**
     * Set on every item click, and read in onYesClick to find which song the confirmed dialog
     * refers to.
     */
    private var clickedPosition=0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDownloadedSongBinding.inflate(inflater,container,false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(
            PlayerHomeViewModel::class.java
        )
        binding.swipeContainer.setOnRefreshListener(this)
        // The cast holds because mutableListOf builds an ArrayList, and it lets the adapter share
        // this list rather than a copy.
        adapter = DownloadListAdapter(songList as ArrayList<Song>,this )
        binding.rcvDownload.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rcvDownload.adapter = adapter
        binding.progressbar.visibility = View.VISIBLE
        // Each handler uses contentIfNotHandled, which is null for an event already taken, and
        // then does nothing.
        viewModel.songListFromDatabaseResponse.observe(viewLifecycleOwner,::handleDatabaseSongListResponse)
        viewModel.removeSongFromDatabaseResponse.observe(viewLifecycleOwner,::handleRemoveSongFromDatabaseResponse)
        viewModel.updateMissingUserIdsResponse.observe(viewLifecycleOwner,::handleUpdateUserIdsResponse)
        // With no logged-in user no query starts, so the progress bar set above stays visible.
        LoginHelper.loginResponse?.let { viewModel.fetchSongListFromDatabase(it.id) }
    }

    private fun handleDatabaseSongListResponse(event: Event<APIResource<List<SongModel>>>) {
        event.contentIfNotHandled?.let {response->
            manageAPIResource(response, isShowProgress = false, successListener = { songModels, _ ->
                binding.progressbar.visibility = View.GONE
                // The query emits the whole list again after each change to the table, so each
                // emission replaces the rows shown.
                songList.clear()
                if (binding.swipeContainer.isRefreshing){
                    binding.swipeContainer.isRefreshing = false
                }
                Timber.e("song list = ${songModels.size}")
                for (songModel in songModels){
                    // Rows with null or empty songData are skipped, so the list can be shorter
                    // than the rows: three rows, one of them empty, give two songs.
                    val isEmptyJson = songModel.songData.isNullOrEmpty()
                    if (!isEmptyJson) {
                        // The stored JSON is parsed back into a Song, the same type the adapter
                        // and the player queue use.
                        songList.add(Utils.gson?.fromJson(songModel.songData, Song::class.java)!!)
                    }
                    Timber.e("song  = $songModel")
                }
                binding.textNoDataFound.visibility = if (songList.isNotEmpty()) View.GONE else View.VISIBLE
                adapter.notifyDataSetChanged()
                LoginHelper.loginResponse?.let { viewModel.updateMissingUserIds(it.id) }
            },failureListener = {
                binding.progressbar.visibility = View.GONE
                if (binding.swipeContainer.isRefreshing)
                    binding.swipeContainer.isRefreshing = false
                binding.textNoDataFound.visibility = View.VISIBLE
            })
        }
    }

    private fun handleRemoveSongFromDatabaseResponse(event: Event<APIResource<Int>>) {
        event.contentIfNotHandled?.let {response->
            manageAPIResource(response, successListener = { id,_ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // removeIf needs API 24; the iterator branch below removes the same items on
                    // older devices.
                    songList.removeIf { it.id == id}
                } else {
                    val iterator: MutableIterator<Song> = songList.iterator()
                    while (iterator.hasNext()) {
                        // Every song whose id equals the returned value is removed, so duplicates
                        // go too.
                        if(iterator.next().id==id){
                            iterator.remove()
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            })
        }
    }
    /**
     * The count of updated rows is only logged; nothing on screen changes.
     */
    private fun handleUpdateUserIdsResponse(event: Event<APIResource<Int>>) {
        event.contentIfNotHandled?.let {response->
            manageAPIResource(response, isShowProgress = false, successListener = { ids,_ ->
                Timber.e("updated ids = $ids")

            })
        }
    }

    /**
     * The list is replaced later, by the load handler.
     */
    override fun onRefresh() {
        super.onRefresh()
        // The list is unchanged here, so this only redraws the current rows until the new load
        // arrives.
        adapter.notifyDataSetChanged()
        LoginHelper.loginResponse?.let { viewModel.fetchSongListFromDatabase(it.id) }
    }

    override fun onItemClick(view: View, model: Song, position: Int) {
        clickedPosition = position
        if (view.id==R.id.root_rl_song_item){
            // The whole current list becomes the queue, and play starts at the tapped position.
            MusicPlayerRemote.openQueue(songList, position, true)
        } else if (view.id==R.id.iv_delete){
            val alertDialogTitle = getString(R.string.are_you_sure_remove_download)
            val alertYesButtonTitle =getString(R.string.remove)
            val alertCancelButtonTitle = getString(R.string.cancel)
            val dialog = AlertFragment.newInstance(alertDialogTitle, alertYesButtonTitle, alertCancelButtonTitle)
            // Registering this fragment makes onYesClick the handler for the dialog's confirm
            // button.
            dialog.setListener(this@DownloadedSongTabFragment)
            dialog.show(childFragmentManager,"Remove-download")
        }
    }

    override fun onYesClick() {
        val songItem = songList[clickedPosition]
        // The media leaves DownloadUtil's cache through the download service that fetched it.
        DownloadService.sendRemoveDownload(requireContext(), MediaDownloadService::class.java, songItem.id.toString(), false)
        // The row's removal reaches handleRemoveSongFromDatabaseResponse, which drops the song
        // from the list.
        viewModel.removeSongFromDatabase(songItem.id)
    }

}
