/*
 * Keeps the playlist rows and the footer in one list: addLoadingFooter appends a null and sets
 * isLoading, getItemViewType then gives the last index the loading type, and hideLoadingFooter
 * drops that last entry. A tap on a playlist row passes the view id, the playlist and its adapter
 * position to mListener.
 */
package com.app.starmanch.player.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.starmanch.databinding.ListItemAddToPlaylistBinding
import com.app.starmanch.databinding.ListItemLoadingLayoutBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.utils.Constants

/**
 * Playlist rows of the "add song to playlist" sheet. A null entry at the end is the loading footer,
 * as in PlayListAdapter.
 */
class AddToPlaylistAdapter(
    val list: ArrayList<PlaylistResponse?>,
    private val mListener: ItemClickListener<PlaylistResponse>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True only while the last entry of list is the footer's null.
     */
    private var isLoading: Boolean = false

    fun isLoadingAdded(): Boolean = isLoading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == Constants.VIEW_TYPE_ITEM) {
            ViewHolder(ListItemAddToPlaylistBinding.inflate(inflater, parent, false))
        } else {
            LoadingViewHolder(ListItemLoadingLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.binding.model = list[position]
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Add the next playlists only after hideLoadingFooter, because the footer is expected at the
     * last index.
     */
    fun addLoadingFooter() {
        isLoading = true
        list.add(null)
        notifyItemInserted(list.size - 1)
    }

    /**
     * The full refresh also rebinds the row that showed the footer, whatever the caller notifies
     * next.
     */
    fun hideLoadingFooter() {
        // Without isLoading the last entry is a real playlist, so nothing is removed.
        if (list.isNotEmpty() && isLoading) {
            list.removeAt(list.size - 1)
            isLoading = false
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with five entries and isLoading set, position 4 is the loading row and
        // positions 0 to 3 are playlists.
        return if (position == list.size - 1 && isLoading) Constants.VIEW_TYPE_LOADING else Constants.VIEW_TYPE_ITEM
    }

    inner class ViewHolder(val binding: ListItemAddToPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A null entry shown as a plain row gives no click, because of the check below.
                val item = list[adapterPosition]
                if (item != null && mListener != null) {
                    mListener.onItemClick(it.id, item, adapterPosition)
                }
            }
        }
    }

    inner class LoadingViewHolder(val binding: ListItemLoadingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
