/*
 * Renders one mixed search-result list in which every SearchModel carries its own searchType, so a
 * single adapter shows header, artist, playlist and track rows. getItemViewType passes that type
 * through, and onCreateViewHolder inflates the matching layout. onBindViewHolder then casts the
 * entry's model to the data class of the holder it got. It fills that holder's binding with the
 * model, the shared click listener and the position. Click handling is left to the bindings, which
 * receive the listener along with the position.
 */
package com.app.starmanch.player.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.starmanch.databinding.ListItemSearchArtistBinding
import com.app.starmanch.databinding.ListItemSearchHeaderBinding
import com.app.starmanch.databinding.ListItemSearchPlaylistBinding
import com.app.starmanch.databinding.ListItemSearchTracksBinding
import com.app.starmanch.listeners.ItemViewClickListener
import com.app.starmanch.model.SearchHeaderModel
import com.app.starmanch.model.SearchModel
import com.app.starmanch.player.api.responsemodel.ArtistData
import com.app.starmanch.player.api.responsemodel.PlaylistData
import com.app.starmanch.player.api.responsemodel.TracksData
import com.app.starmanch.utils.SearchType

/**
 * The list is kept by reference, and getItemCount and getItemViewType read it live, so whoever
 * changes it must also call a notify method on this adapter.
 */
class GlobalSearchUserAdapter(
    private val list: ArrayList<SearchModel>,
    private val searchType: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Shared by every row but read only in onBindViewHolder, so rows already on screen keep the
     * listener they were bound with until they are bound again.
     */
    private var mListener: ItemViewClickListener<Any>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the entry's searchType. A value matching none of the four constants
        // still gets a tracks row, so that entry's model must then be a TracksData or binding it
        // fails.
        return when (viewType) {
            SearchType.HEADER -> {
                val binding = ListItemSearchHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            SearchType.ARTIST -> {
                val binding = ListItemSearchArtistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ArtistsViewHolder(binding)
            }
            SearchType.PLAYLIST -> {
                val binding = ListItemSearchPlaylistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaylistViewHolder(binding)
            }
            SearchType.TRACKS -> {
                val binding = ListItemSearchTracksBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TracksViewHolder(binding)
            }
            else -> {
                val binding = ListItemSearchTracksBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TracksViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        // Each branch casts with as, so an entry whose model does not match its searchType throws
        // ClassCastException here. For example, a header entry must hold a SearchHeaderModel.
        when (holder) {
            is ArtistsViewHolder -> {
                holder.binding.model = model.model as ArtistData
                holder.binding.clickListener = mListener
                holder.binding.position = position
            }
            is PlaylistViewHolder -> {
                holder.binding.model = model.model as PlaylistData
                holder.binding.clickListener = mListener
                holder.binding.position = position
            }
            is HeaderViewHolder -> {
                holder.binding.model = model.model as SearchHeaderModel
                holder.binding.clickListener = mListener
                holder.binding.position = position
            }
            is TracksViewHolder -> {
                holder.binding.model = model.model as TracksData
                holder.binding.clickListener = mListener
                holder.binding.position = position
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setItemClickListener(listener: ItemViewClickListener<Any>?) {
        mListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].searchType
    }

    inner class HeaderViewHolder(var binding: ListItemSearchHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once when the holder is created, using the list size at that moment: with 5 entries
         * See All is hidden, with 6 it stays visible. A recycled holder keeps that choice even if
         * the list later grows or shrinks.
         */
        init {
            //hide see all button
            if(list.size < 6){
                binding.tvSeeAll.visibility = View.GONE
            }
        }
    }

    inner class TracksViewHolder(var binding: ListItemSearchTracksBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ArtistsViewHolder(var binding: ListItemSearchArtistBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PlaylistViewHolder(var binding: ListItemSearchPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root)


}
