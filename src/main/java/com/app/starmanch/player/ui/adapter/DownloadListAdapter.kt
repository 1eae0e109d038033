/*
 * Binds a caller-owned list of downloaded songs into data-binding rows and can show a loading row
 * at the end. Nothing in this class assigns the public isLoadingAdded flag. When it is true,
 * getItemViewType gives the last position the loading layout. Song rows receive their model,
 * listener and position, and ViewHolder attaches no handlers of its own.
 */
package com.app.starmanch.player.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.starmanch.databinding.ListItemDownloadBinding
import com.app.starmanch.databinding.ListItemLoadingLayoutBinding
import com.app.starmanch.listeners.ItemViewClickListener
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.utils.Constants

class DownloadListAdapter(
    private val list: ArrayList<Song>,
    private val mListener: ItemViewClickListener<Song>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, the last entry is shown with the loading layout instead of its song row; because
     * the list holds no nulls, that entry is a real Song.
     */
    var isLoadingAdded: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == Constants.VIEW_TYPE_ITEM) {
            val binding: ListItemDownloadBinding =
                ListItemDownloadBinding.inflate(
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
        // Read for every position, the loading row included, but bound only into a song
        // ViewHolder.
        val model: Song = list[position]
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
     * The loading type goes only to the last position while isLoadingAdded is true. For example,
     * with 5 entries and the flag set, position 4 gets the loading layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == list.size - 1 && isLoadingAdded) Constants.VIEW_TYPE_LOADING else Constants.VIEW_TYPE_ITEM

    }

    inner class ViewHolder(var binding: ListItemDownloadBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Returns the live list, so edits made through it show only after the caller sends a notify
     * call.
     */
    fun getData(): ArrayList<Song> {
        return list
    }

    inner class LoadingViewHolder(val binding: ListItemLoadingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

}
