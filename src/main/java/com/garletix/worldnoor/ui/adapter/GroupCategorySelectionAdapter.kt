/*
 * Lists group categories by name for picking one, and narrows that same list in place as the user
 * searches. filterSearch rebuilds the shared list from a snapshot and redraws every row, so
 * positions sent to the listener refer to the filtered list, not the full one.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGroupCategorySelectBinding
import com.garletix.worldnoor.model.GroupCategory

class GroupCategorySelectionAdapter(val context: Context, val list:ArrayList<GroupCategory>) :
    RecyclerView.Adapter<GroupCategorySelectionAdapter.ViewHolder>() {

    var listener: GroupCategorySelectionListener? = null
    /**
     * This is a snapshot of all categories, taken on the first filterSearch call and reused for
     * every later search.
     */
    private lateinit var originalList: ArrayList<GroupCategory>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupCategorySelectionAdapter.ViewHolder {
        val binding: ItemGroupCategorySelectBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_group_category_select,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.categoryName.text=list.get(position).name

        holder.itemView.setOnClickListener {
            listener?.onGroupCategorySelected(position)
        }
        // The name view gets the same handler as the row, so a tap on it reports the same
        // selection.
        holder.binding.categoryName.setOnClickListener {
            listener?.onGroupCategorySelected(position)
        }

    }

    fun filterSearch(query: String) {
        // Keep a copy of the unfiltered list on the first search
        if (!this::originalList.isInitialized) {
            originalList = ArrayList()
            originalList.addAll(list)
        }
        list.clear()
        for (item in originalList) {
            // This is a case-insensitive substring match: "spo" keeps "Sports" and "eSports", and
            // an empty query keeps every item. A null name throws here.
            if (item.name!!.lowercase().contains(query.lowercase())) {
                list.add(item)
            }
        }
        // Every row is redrawn because any number of items may have been added or dropped.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemGroupCategorySelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
