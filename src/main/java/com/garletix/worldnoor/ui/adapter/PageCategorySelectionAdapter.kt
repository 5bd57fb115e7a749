/*
 * Shows page categories as a list of names and reports a tapped category to an optional listener.
 * The list passed in is the list shown. filterSearch overwrites it in place with the matching
 * items. Those items come from a copy saved on the first search, so each search filters the full
 * set as it stood at that moment.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGroupCategorySelectBinding
import com.garletix.worldnoor.model.PageCategory

class PageCategorySelectionAdapter(
    private val context: Context,
    private val list: ArrayList<PageCategory>
) :
    RecyclerView.Adapter<PageCategorySelectionAdapter.ViewHolder>() {

    /**
     * Stays null until the owner sets it, and taps do nothing while it is null.
     */
    var listener: PageCategorySelectionListener? = null
    private var originalList: ArrayList<PageCategory>? = null

    inner class ViewHolder(val binding: ItemGroupCategorySelectBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemGroupCategorySelectBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_group_category_select,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.categoryName.text = list[position].name

        // The row and its name view report the same category, so a tap anywhere on the row selects
        // it.
        holder.itemView.setOnClickListener {
            listener?.onPageCategorySelected(list[position])
        }

        holder.binding.categoryName.setOnClickListener {
            listener?.onPageCategorySelected(list[position])
        }
    }

    fun filterSearch(query: String) {
        // Keep a copy of the unfiltered items on the first search
        if (originalList == null) {
            originalList = ArrayList()
            originalList!!.addAll(list)
        }
        list.clear()
        for (item in originalList!!) {
            // The match is a case-insensitive substring test: the query "art" keeps "Smart Home".
            // An empty query matches every item, which restores the full set. Every name must be
            // non-null.
            if (item.name!!.lowercase().contains(query.lowercase())) {
                list.add(item)
            }
        }

        // The contents were replaced wholesale, so the whole list is redrawn.
        notifyDataSetChanged()
    }
}
