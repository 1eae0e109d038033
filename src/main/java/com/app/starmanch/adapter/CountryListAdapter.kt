package com.app.starmanch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.starmanch.R
import com.app.starmanch.databinding.ItemCountryHeaderListBinding
import com.app.starmanch.databinding.ItemCountryListBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.model.CountryGenericModel

/**
 * Countries of R.array.country_list ("<name>:<dialling code>", sorted by name), each group under a
 * header row with its first letter. A country's id is its dialling code, so "+${id}" is the code.
 */
class CountryListAdapter(context: Context, private val listener: ItemClickListener<CountryGenericModel>) :
    RecyclerView.Adapter<CountryListAdapter.ViewHolder>() {

    // A String item is a header letter, a CountryGenericModel item is a country row.
    private val items: List<Any> = context.resources.getStringArray(R.array.country_list)
        .map { entry -> entry.split(":").let { CountryGenericModel(it[1].toInt(), it[0]) } }
        .groupBy { it.title!!.first().toString() }
        .flatMap { (letter, countries) -> listOf<Any>(letter) + countries }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int =
        if (items[position] is String) R.layout.item_country_header_list else R.layout.item_country_list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = items[position]) {
            is CountryGenericModel -> (holder.binding as ItemCountryListBinding).apply {
                itemSelectCountryViewModel = item
                root.setOnClickListener { listener.onItemClick(it.id, item, position) }
            }
            else -> (holder.binding as ItemCountryHeaderListBinding).headerName = item as String
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
