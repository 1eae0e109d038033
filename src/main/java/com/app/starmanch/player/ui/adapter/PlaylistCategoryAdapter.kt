/*
 * Lists playlist categories as rows, each holding its own horizontal RecyclerView of songs run by
 * a CategoryItemAdapter that is built anew on every bind. A song tap in any inner list is
 * forwarded to the listener given to setCategoryListener, and a tap on a row's "see all" view goes
 * to mListener with that row's category and position. The category name and id also reach each
 * inner adapter as an ArtistAlbumCategoryModel.
 */
package com.app.starmanch.player.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.starmanch.databinding.ListItemPlaylistCategoryBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.player.api.responsemodel.ArtistAlbumCategoryModel
import com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.utils.CategoryType

class PlaylistCategoryAdapter(
    private val context: Context,
    private val categoryList: List<PlaylistCategoryResponseModel>,
    private var mListener: ItemClickListener<PlaylistCategoryResponseModel>?
) : RecyclerView.Adapter<PlaylistCategoryAdapter.ViewHolder>(), ItemClickListener<Song> {


    /**
     * Stays null until setCategoryListener runs; the forwarders read it at click time, so a
     * listener set after rows are bound still gets their clicks.
     */
    private var categoryItemListener: ItemClickListener<Song>? = null

    inner class ViewHolder(var binding: ListItemPlaylistCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var adapter: CategoryItemAdapter? = null

        init {
            adapter?.setListener(object : ItemClickListener<Song> {
                override fun onItemClick(viewIdRes: Int, model: Song, position: Int) {
                    categoryItemListener?.onItemClick(viewIdRes, model, position)
                }
            })

            // Set once per holder, and adapterPosition is read at click time, so a recycled holder
            // reports the category it currently shows.
            binding.tvSeeAll.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Skips the call when there are no categories or no listener.
                    if (categoryList.isNotEmpty() && mListener != null) {
                        mListener?.onItemClick(
                            view.id,
                            categoryList[adapterPosition],
                            adapterPosition
                        )
                    }
                }
            })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPlaylistCategoryBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = categoryList[position]
        // The songs are passed to the inner adapter separately, so this model carries only the
        // category name and id.
        val artistAlbumCategory =
            ArtistAlbumCategoryModel(model.name, model.categoryId, songs = null)
        // Top albums set only the first flag, top artists only the second, and any other id sets
        // neither.
        val adapter = if (model.categoryId == CategoryType.TOP_ALBUMS) {
            CategoryItemAdapter(context, model.songs, true, false, artistAlbumCategory)
        } else if (model.categoryId == CategoryType.TOP_ARTISTS) {
            CategoryItemAdapter(context, model.songs, false, true, artistAlbumCategory)
        } else {
            CategoryItemAdapter(context, model.songs, false, false, artistAlbumCategory)
        }
        // A fresh layout manager and adapter replace whatever a recycled holder showed before.
        holder.binding.rcvCategory.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.rcvCategory.adapter = adapter
        holder.binding.model = model
        holder.binding.rcvCategory.setHasFixedSize(true)
        // Each inner click is passed on with the inner list's own view id, song and position, not
        // the category row's position.
        adapter.setListener(object : ItemClickListener<Song> {
            override fun onItemClick(viewIdRes: Int, model: Song, position: Int) {
                categoryItemListener?.onItemClick(viewIdRes, model, position)
            }
        })
        holder.binding.model = model
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    fun setCategoryListener(categoryItemListener: ItemClickListener<Song>) {
        this.categoryItemListener = categoryItemListener
    }

    /**
     * Does nothing; song clicks reach categoryItemListener through the forwarders set in
     * onBindViewHolder.
     */
    override fun onItemClick(viewIdRes: Int, model: Song, position: Int) {

    }
}
