/*
 * Shows albums in a RecyclerView, inflating each row from a data-binding layout and filling it by
 * handing the album to the binding's model variable. The list starts empty, or with the albums
 * passed in, and grows through setData.
 */
package com.app.starmanch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.Album
import com.app.starmanch.databinding.ListItemAlbumSliderBinding

class AlbumSliderAdapter(
    private var data: MutableList<Album> = mutableListOf(),
    private val needToShowTitle: Boolean = true
) :
    RecyclerView.Adapter<AlbumSliderAdapter.SliderVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderVH {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_album_slider,
            parent,
            false
        ) as ListItemAlbumSliderBinding
        return SliderVH(binding)
    }

    override fun onBindViewHolder(holder: SliderVH, position: Int) {
        val album = data[position]
        holder.binding.model = album
    }

    override fun getItemCount() = data.size

    inner class SliderVH(val binding: ListItemAlbumSliderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Appends to the current list rather than replacing it, so two calls with two albums each
     * leave four rows, and then every row is redrawn.
     */
    fun setData(list: List<Album>) {
        data.addAll(list)

        notifyDataSetChanged()
    }
}
