/*
 * Shows a paged list of notifications whose last entry may be a null placeholder drawn as a
 * loading row. addLoadingFooter and hideLoadingFooter append and drop that placeholder and flip
 * isLoadingAdded. getItemViewType reads the flag to give the last position the loading type, and
 * onCreateViewHolder picks the layout from it. Only notification rows are bound. getData exposes
 * the live list, so the footer has to be hidden before the next page is appended; otherwise the
 * null stays mid-list and is bound as an ordinary notification.
 */
package com.app.starmanch.player.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.starmanch.databinding.ListItemNotificationBinding
import com.app.starmanch.databinding.ListItemPlaylistLoadingLayoutBinding
import com.app.starmanch.listeners.ItemViewClickListener
import com.app.starmanch.player.api.responsemodel.Notification
import com.app.starmanch.player.api.responsemodel.NotificationResponseModel
import com.app.starmanch.utils.Constants

class NotificationListAdapter (
    private val list: ArrayList<Notification?>,
    private val mListener: ItemViewClickListener<NotificationResponseModel>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and settable, yet it must stay in step with whether the list's last entry is the null
     * footer, because getItemViewType trusts it without checking the entry.
     */
    var isLoadingAdded = false

    fun getData(): ArrayList<Notification?> {
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Constants.VIEW_TYPE_ITEM) {
            val binding = ListItemNotificationBinding.inflate(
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
        // The entry is null only for the footer, which never arrives here as a ViewHolder while
        // the flag is kept right, so notification rows get non-null models.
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
     * The footer is a null entry at the end of the list. isLoadingAdded is what makes
     * getItemViewType map that last position to the loading type.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        list.add(null)
        // With 10 notifications the footer lands at index 10, which is the position announced
        // here.
        notifyItemInserted(list.size - 1)
    }

    /**
     * Drops the last entry only while the footer flag is set, and announces its removal.
     */
    fun hideLoadingFooter() {
        if (list.isNotEmpty() && isLoadingAdded) {
            list.removeAt(list.size - 1)
            isLoadingAdded = false
            // After removal the size equals the footer's old index: going from 11 entries to 10
            // announces position 10.
            notifyItemRemoved(list.size)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == list.size - 1 && isLoadingAdded) Constants.VIEW_TYPE_LOADING else Constants.VIEW_TYPE_ITEM
    }

    inner class ViewHolder(var binding: ListItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ListItemPlaylistLoadingLayoutBinding)
        : RecyclerView.ViewHolder(binding.root)

}
