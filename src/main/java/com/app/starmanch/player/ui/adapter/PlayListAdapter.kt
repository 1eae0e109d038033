/*
 * Shows a paged list of playlists with the same null-footer scheme: a trailing null plus
 * isLoadingAdded makes getItemViewType return the loading type for the last position. Besides
 * binding model, listener and position, each ViewHolder wires its own clicks in init. It sends
 * taps on the row container and on the more button to the listener's onItemClick, along with the
 * tapped view's id, the playlist and its position. The constructor flags shape every item row:
 * isFromSeeAll hides the more button and isSongCountVisible is handed to the binding.
 */
package com.app.starmanch.player.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.starmanch.databinding.ListItemPlaylistBinding
import com.app.starmanch.databinding.ListItemPlaylistLoadingLayoutBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.utils.Constants

class PlayListAdapter(
    val list: ArrayList<PlaylistResponse?>,
    private val mListener: ItemClickListener<PlaylistResponse>?,
    private val isFromSeeAll: Boolean = false,
    private val isSongCountVisible: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isLoadingAdded: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Constants.VIEW_TYPE_ITEM) {
            val binding = ListItemPlaylistBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(binding)
        } else {
            val binding = ListItemPlaylistLoadingLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        when (holder) {
            is ViewHolder -> {
                holder.binding.model = data
                holder.binding.clickListener = mListener
                holder.binding.position = position
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the same list instance as list, not a copy, so any change made through it must be
     * announced to the adapter by the caller.
     */
    val data: ArrayList<PlaylistResponse?>
        get() = list

    fun addLoadingFooter() {
        isLoadingAdded = true
        list.add(null)
        notifyItemInserted(list.size - 1)
    }

    /**
     * The footer is removed only while the flag is set, and its removal is announced. The caller
     * announces the rows it adds.
     */
    fun hideLoadingFooter() {
        if (list.isNotEmpty() && isLoadingAdded) {
            list.removeAt(list.size - 1)
            isLoadingAdded = false
            notifyItemRemoved(list.size)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 20 playlists and a footer the size is 21, so only position 20 gets the
        // loading type.
        return if (position == list.size - 1 && isLoadingAdded) Constants.VIEW_TYPE_LOADING else Constants.VIEW_TYPE_ITEM
    }

    inner class ViewHolder(var binding: ListItemPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Setup runs once per holder, not on each bind, so these flags and listeners stay fixed
         * for the holder's whole life across recycling.
         */
        init {
            if (isFromSeeAll) {
                binding.ivMore.visibility = View.GONE
            }
            binding.isSongCountVisible = isSongCountVisible
            binding.playlistContainer.setOnClickListener {
                // The entry is looked up at click time through adapterPosition, so a recycled
                // holder reports the playlist it currently shows. A null footer entry or a missing
                // listener makes the tap do nothing.
                val item = list[adapterPosition]
                if (item != null && mListener != null) {
                    mListener.onItemClick(
                        binding.playlistContainer.id,
                        item,
                        adapterPosition
                    )
                }
            }

            // Works the same as the container click; the view id passed to onItemClick is what
            // lets the listener tell the more button apart from a tap on the row.
            binding.ivMore.setOnClickListener {
                val item = list[adapterPosition]
                if (item != null && mListener != null) {
                    mListener.onItemClick(
                        binding.ivMore.id,
                        item,
                        adapterPosition
                    )
                }
            }
        }
    }

    inner class LoadingViewHolder(val binding: ListItemPlaylistLoadingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
