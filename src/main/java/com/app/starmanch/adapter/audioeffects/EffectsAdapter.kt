/*
 * Shows EffectsModel items in a RecyclerView through a data-binding row layout. onCreateViewHolder
 * inflates each row, onBindViewHolder fills it and draws a border only for the selected model, and
 * row taps go to the listener set by setItemClickListener.
 */
package com.app.starmanch.adapter.audioeffects

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.starmanch.R
import com.app.starmanch.custom.toPx
import com.app.starmanch.databinding.ListItemEffectBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.model.EffectsModel

class EffectsAdapter(
    private val context: Context,
    private val filterList: List<EffectsModel>
) :
    RecyclerView.Adapter<EffectsAdapter.EffectsViewHolder>() {

    /**
     * Stays null until setItemClickListener is called. It is read when a row is tapped, not when
     * the row is bound, so a listener set after rows are shown still receives clicks. While it is
     * null, taps do nothing.
     */
    private var mListener: ItemClickListener<EffectsModel>? = null

    inner class EffectsViewHolder(var binding: ListItemEffectBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectsViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view itself. The cast on return
         * holds only while list_item_effect generates ListItemEffectBinding.
         */
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_effect, parent, false
        )
        return EffectsViewHolder(binding as ListItemEffectBinding)
    }

    override fun onBindViewHolder(holder: EffectsViewHolder, position: Int) {
        val model = filterList[position]
        holder.binding.model = model
        // Selected effects get a white border, others none
        if (model.isSelected) {
            holder.binding.icEffectImage.borderColor = ContextCompat.getColor(context, R.color.colorWhite)
            holder.binding.icEffectImage.borderWidth = 2.toPx()
        } else {
            // Both branches set the colour and the width, because a recycled holder may still
            // carry the border from a selected model bound into it earlier.
            holder.binding.icEffectImage.borderColor = ContextCompat.getColor(context, android.R.color.transparent)
            holder.binding.icEffectImage.borderWidth = 0
        }
        holder.binding.root.setOnClickListener { v: View ->
            mListener?.onItemClick(
                v.id, model,
                position
            )
        }
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    fun setItemClickListener(mListener: ItemClickListener<EffectsModel>?) {
        this.mListener = mListener
    }
}
