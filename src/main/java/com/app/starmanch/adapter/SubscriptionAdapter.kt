/*
 * Shows subscription plans in a RecyclerView and forwards row taps to an optional listener set
 * through setItemClickListener. Each holder attaches its click handler once, when it is created,
 * and binding only swaps the model, so recycled holders keep working without new handlers.
 */
package com.app.starmanch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.starmanch.R
import com.app.starmanch.databinding.ListItemSubscriptionBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.player.model.SubscriptionModel

class SubscriptionAdapter(val context: Context, val dataList: ArrayList<SubscriptionModel>) :
    RecyclerView.Adapter<SubscriptionAdapter.ViewHolder>() {
    private var mListener: ItemClickListener<SubscriptionModel>? = null

    inner class ViewHolder(var binding: ListItemSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, so the listener gets the row's current item
                // and index; with no listener set, the tap does nothing.
                mListener?.onItemClick(binding.root.id, dataList[adapterPosition], adapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ListItemSubscriptionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_subscription, parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = dataList[position]
        holder.binding.data = model
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces any earlier listener, so only the most recent one receives taps.
     */
    fun setItemClickListener(mListener: ItemClickListener<SubscriptionModel>) {
        this.mListener = mListener
    }

}
