/*
 * Lists languages that can be selected: each row binds its LanguageResponse, marks the title and
 * subtitle as selected, and swaps the icon to match. Tapping a row flips that entry's flag in the
 * shared list and asks RecyclerView to rebind only that row, so the row's look always comes from
 * the data on the next bind. Several rows can be selected at once, because a tap changes only its
 * own entry.
 */
package com.app.starmanch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.starmanch.R
import com.app.starmanch.databinding.ListItemLanguageBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.model.ArtistModel
import com.app.starmanch.player.api.responsemodel.LanguageResponse

class LanguageAdapter(val context: Context, val dataList: ArrayList<LanguageResponse>) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    private var mListener: ItemClickListener<ArtistModel>? = null

    inner class ViewHolder(var binding: ListItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ListItemLanguageBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_language, parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = dataList[position]
        holder.binding.data = model
        holder.binding.tvTitle.isSelected = model.isSelected
        holder.binding.tvSub.isSelected = model.isSelected


        // Both branches set an image because recycled holders keep the previous row's icon, and
        // setting it in only one case would leave a stale icon.
        if(model.isSelected){
            holder.binding.itemImage.setImageResource(R.drawable.ic_language_select)
        }else{
            holder.binding.itemImage.setImageResource(R.drawable.ic_language_unselect)
        }



        // Toggles the selection of the tapped language
        holder.binding.root.setOnClickListener {
            // Writes to the list rather than only the holder, so the new state survives scrolling
            // and recycling.
            dataList[position].isSelected = !model.isSelected
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setItemClickListener(mListener: ItemClickListener<ArtistModel>) {
        this.mListener = mListener
    }

}
