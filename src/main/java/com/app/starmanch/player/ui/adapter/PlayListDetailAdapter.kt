/*
 * Shows songs in a RecyclerView, with an optional loading footer kept as a null entry at the end
 * of the same list. addLoadingFooter appends that null and raises isLoadingAdded, getItemViewType
 * reports the last position as the loading type while the flag is up, and hideLoadingFooter drops
 * both again. Song rows receive their model, the click listener, their position and the edit flag
 * through data binding, while footer rows get nothing bound.
 */
package com.app.starmanch.player.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.starmanch.databinding.ListItemCategoryDetailBinding
import com.app.starmanch.databinding.ListItemLoadingLayoutBinding
import com.app.starmanch.listeners.ItemViewClickListener
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.utils.Constants

class PlayListDetailAdapter(
    private val list: MutableList<Song?>,
    private val mListener: ItemViewClickListener<Song>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a row is bound; enableEditMode sends no change notice, so rows already on
     * screen keep the old flag until they are rebound.
     */
    private var isEditMode: Boolean = false
    var isLoadingAdded = false

    inner class ViewHolder(var binding: ListItemCategoryDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ListItemLoadingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * VIEW_TYPE_ITEM is a song row as returned by getItemViewType; any other type, in practice
         * VIEW_TYPE_LOADING, gets the loading layout.
         */
        return if (viewType == Constants.VIEW_TYPE_ITEM) {
            val binding = ListItemCategoryDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(binding)
        } else {
            val binding = ListItemLoadingLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        if (holder is ViewHolder) {
            holder.binding.model = model
            holder.binding.clickListener = mListener
            holder.binding.position = position
            holder.binding.editMode = isEditMode

        }
    }

    override fun getItemViewType(position: Int): Int {
        // Both conditions are needed: with 10 songs plus a footer the size is 11, and only
        // position 10 becomes the loading type, while without the flag the last song stays an
        // item.
        return if (position == list.size - 1 && isLoadingAdded) Constants.VIEW_TYPE_LOADING else Constants.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun enableEditMode(enable: Boolean) {
        isEditMode = enable
    }

    fun isEnabledEditMode(): Boolean {
        return isEditMode
    }

    fun getData(): List<Song?> {
        return list
    }

    fun addLoadingFooter() {
        isLoadingAdded = true
        // The null placeholder makes the footer the last position, which getItemViewType then
        // reports as the loading type.
        list.add(null)
        notifyItemInserted(list.size - 1)
    }

    fun hideLoadingFooter() {
        // A second call, or a call with no footer shown, changes nothing, so a real last song is
        // never removed.
        if (list.isNotEmpty() && isLoadingAdded) {
            isLoadingAdded = false
            list.removeAt(list.size - 1)
            // After the removal the size equals the footer's old index, for example 11 becomes 10
            // and position 10 is reported removed.
            notifyItemRemoved(list.size)
        }
    }

}
