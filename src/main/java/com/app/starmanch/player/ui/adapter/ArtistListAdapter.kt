package com.app.starmanch.player.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.starmanch.databinding.ListItemArtistBinding
import com.app.starmanch.databinding.ListItemLoadingLayoutBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.player.api.responsemodel.Artist
import com.app.starmanch.utils.Constants

/**
 * Artist grid of ArtistListingActivity. The list holds no nulls, so the loading footer is one extra
 * row after the artists while isLoadingAdded is true. A tap reports (view id, artist, position).
 */
class ArtistListAdapter(
    private val list: ArrayList<Artist>,
    private val mListener: ItemClickListener<Artist>?,
    isAllArtists: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isLoadingAdded: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == Constants.VIEW_TYPE_ITEM) {
            ViewHolder(ListItemArtistBinding.inflate(inflater, parent, false))
        } else {
            LoadingViewHolder(ListItemLoadingLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.binding.model = list[position]
            holder.binding.position = position
            holder.binding.clickListener = mListener
        }
    }

    override fun getItemCount(): Int {
        return list.size + if (isLoadingAdded) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == list.size) Constants.VIEW_TYPE_LOADING else Constants.VIEW_TYPE_ITEM
    }

    fun addLoadingFooter() {
        isLoadingAdded = true
        notifyItemInserted(list.size)
    }

    /**
     * Artists may already have been added behind the footer, so the full refresh also rebinds the
     * row that showed it.
     */
    fun hideLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val binding: ListItemArtistBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(val binding: ListItemLoadingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
