/*
 * Shows songs in one of two row layouts, and isAlbum picks the layout for the whole list. A row
 * tap either opens ArtistAlbumCategoryDetailActivity with artistAlbumCategoryModel carrying the
 * tapped song, or hands the list and position to MusicPlayerRemote.openQueue. The add button
 * forwards the song to the listener given through setListener. setList replaces the list and all
 * three mode fields together and redraws every row. The click handlers read these fields at tap
 * time, so they follow the latest call.
 */
package com.app.starmanch.player.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.app.starmanch.databinding.ListItemAlbumCategoryBinding
import com.app.starmanch.databinding.ListItemHomeCategoryBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.player.api.responsemodel.ArtistAlbumCategoryModel
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.ui.activity.ArtistAlbumCategoryDetailActivity
import com.app.starmanch.player.utils.MusicPlayerRemote

class CategoryItemAdapter(
    private val context : Context,
    private var albumList: List<Song> = ArrayList(),
    private var isAlbum: Boolean = false,
    private var isArtists: Boolean = false,
    private var artistAlbumCategoryModel: ArtistAlbumCategoryModel? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setListener is called, and the add button ignores taps while it is null.
     */
    private var mListener: ItemClickListener<Song>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout follows the view type, which getItemViewType takes from isAlbum.
        return if (viewType == 0) {
            val binding: ListItemHomeCategoryBinding =
                ListItemHomeCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            CategoryViewHolder(binding)
        } else {
            val binding: ListItemAlbumCategoryBinding =
                ListItemAlbumCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            AlbumViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder types bind the same Song; only the layout differs.
        val model: Song = albumList[position]
        if (holder is CategoryViewHolder) {
            holder.binding.model = model
        } else if (holder is AlbumViewHolder) {
            holder.binding.model = model
        }
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    /**
     * 1 = album row, 0 = home-category row, so rows made for one layout are not rebound in the
     * other after setList changes isAlbum.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isAlbum) 1 else 0
    }

    inner class CategoryViewHolder(var binding: ListItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // isArtists is read at tap time and decides between opening the detail screen
                    // and starting playback of the list from this row.
                    if (isArtists) {
                        // Writes the tapped song into the shared model object, so that object
                        // keeps the last tapped song for later taps; when the model is null the
                        // bundle carries null under the key.
                        artistAlbumCategoryModel?.songs = albumList[adapterPosition]
                        val bundle = bundleOf("CATEGORY_ID" to artistAlbumCategoryModel)
                        val intent = Intent(context, ArtistAlbumCategoryDetailActivity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    } else {
                        MusicPlayerRemote.openQueue(albumList, adapterPosition, true)
                    }
                }
            })

            // The add button has its own listener, so its taps are handled apart from the row tap
            // that starts playback or navigation.
            binding.fabAddPlayer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (mListener != null) {
                        val item: Song = albumList[adapterPosition]
                        // Passes the button's view id along with the song and the row's current
                        // position.
                        mListener?.onItemClick(binding.fabAddPlayer.id, item, adapterPosition)
                    }
                }

            })

        }
    }

    inner class AlbumViewHolder(var binding: ListItemAlbumCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Album rows always open the detail screen, whatever isArtists holds, and they use the
            // same shared-model write as the artist branch.
            binding.root.setOnClickListener {
                artistAlbumCategoryModel?.songs = albumList[adapterPosition]
                val bundle = bundleOf("CATEGORY_ID" to artistAlbumCategoryModel)
                val intent = Intent(context, ArtistAlbumCategoryDetailActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    fun setListener(listener: ItemClickListener<Song>) {
        this.mListener = listener
    }

    fun setList(albumList: List<Song>, isAlbum: Boolean = false, isArtists: Boolean = false, artistAlbumCategoryModel: ArtistAlbumCategoryModel?) {
        this.albumList = albumList
        this.isAlbum = isAlbum
        this.isArtists = isArtists
        this.artistAlbumCategoryModel = artistAlbumCategoryModel
        // A full refresh is used because isAlbum changes the view type of every row and the new
        // list may differ in size.
        notifyDataSetChanged()
    }
}
