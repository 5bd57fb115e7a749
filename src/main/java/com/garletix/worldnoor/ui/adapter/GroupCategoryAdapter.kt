/*
 * Shows group categories as rows with a rounded image and a name, bound from the caller's
 * categoryList. A tap reports only the row position to the optional listener, so the receiver has
 * to index into that same list to learn which category was chosen.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGroupCategoryBinding
import com.garletix.worldnoor.listener.GroupCategoryClickListener
import com.garletix.worldnoor.model.GroupCategory
import com.garletix.worldnoor.utils.Globals

class GroupCategoryAdapter(
    val context: Context,
    val categoryList: ArrayList<GroupCategory>
) :
    RecyclerView.Adapter<GroupCategoryAdapter.ViewHolder>() {

    /**
     * This is read when a row is tapped, and while it is null, taps are ignored.
     */
    var listener: GroupCategoryClickListener?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemGroupCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.item_group_category, parent, false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Globals.setImageWithCurvedEdges(
            context,
            categoryList.get(position).image_path,
            holder.binding.categoryImage
        )
        holder.binding.tvCategoryName.text=categoryList.get(position).name
        holder.itemView.setOnClickListener {
            // This uses the position captured when the row was bound, and the listener gets no
            // category object.
            listener?.onGroupCategoryClicked(position)
        }
    }


    override fun getItemCount(): Int {
        return categoryList.size
    }

    inner class ViewHolder(val binding: ItemGroupCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
