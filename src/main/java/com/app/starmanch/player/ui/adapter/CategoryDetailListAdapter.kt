/*
 * Feeds a RecyclerView from a caller-owned list of nullable songs and adds a loading row for
 * pagination. addLoadingFooter appends a null placeholder and sets isLoadingAdded, which
 * getItemViewType reads to give the last position the loading layout. hideLoadingFooter undoes
 * both steps. Song rows bind their model, listener and position, and a tap starts playback from
 * the whole list.
 */
package com.app.starmanch.player.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.starmanch.databinding.ListItemCategoryDetailBinding
import com.app.starmanch.databinding.ListItemLoadingLayoutBinding
import com.app.starmanch.listeners.ItemViewClickListener
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.utils.Constants

class CategoryDetailListAdapter(
    private val list: ArrayList<Song?>,
    private val mListener: ItemViewClickListener<Song>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Should be true exactly while the null placeholder is the last entry; the footer helpers
     * change the flag and the placeholder together.
     */
    var isLoadingAdded = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than the item type gets the loading layout, so the footer type never
        // receives a song binding.
        if (viewType == Constants.VIEW_TYPE_ITEM) {
            val binding: ListItemCategoryDetailBinding =
                ListItemCategoryDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            viewHolder = ViewHolder(binding)
        } else {
            val loadingViewBinding =
                ListItemLoadingLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            viewHolder = LoadingViewHolder(loadingViewBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // May be null at the footer position; only a song ViewHolder receives the model, so the
        // placeholder is read but never bound.
        val model: Song? = list[position]
        if (holder is ViewHolder) {
            holder.binding.model = model
            holder.binding.clickListener = mListener
            holder.binding.position = position
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only the last position, and only while a footer is added, is the loading type. For example,
     * 10 songs plus a footer makes position 10 the loading type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == list.size - 1 && isLoadingAdded) Constants.VIEW_TYPE_LOADING else Constants.VIEW_TYPE_ITEM

    }

    inner class ViewHolder(var binding: ListItemCategoryDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rootRlSongItem.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Reads adapterPosition at tap time, so the index stays correct after inserts
                    // or removals without a rebind; the full backing list goes to openQueue.
                    MusicPlayerRemote.openQueue(list, adapterPosition, true)
                }
            })
        }
    }

    /**
     * Returns the live backing list rather than a copy, so changes made through it reach the
     * adapter without any notify call.
     */
    fun getData(): ArrayList<Song?> {
        return list
    }

    inner class LoadingViewHolder(val binding: ListItemLoadingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Helpers - Pagination
     */
    fun addLoadingFooter() {
        /**
         * The flag is set before the insert notification so the new last position already reports
         * the loading type when RecyclerView asks.
         */
        isLoadingAdded = true
        list.add(null)
        notifyItemInserted(list.size - 1)

    }

    fun hideLoadingFooter() {
        // Does nothing on an empty list or when no footer was added, so a second call removes
        // nothing.
        if (!list.isEmpty() && isLoadingAdded) {
            list.removeAt(list.size - 1)
            isLoadingAdded = false
            // After removal the size equals the old footer index: 10 songs plus the footer is 11
            // entries, removal leaves 10, and position 10 is reported removed.
            notifyItemRemoved(list.size)
        }

    }

}
