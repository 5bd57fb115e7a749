/*
 * Shows the groups of one category as rows with a cover image, a title and a member count, read
 * straight from the list the caller passed in. Taps go to the optional listener with the tapped
 * group, and a caller that changes that list must notify the adapter itself.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGroupByCategoryBinding
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.utils.Globals

class GroupByCategoryAdapter(val context: Context, val list:ArrayList<Group>) :
    RecyclerView.Adapter<GroupByCategoryAdapter.ViewHolder>() {

    /**
     * While this is null, taps on rows do nothing; it is read at tap time, so it can be set at any
     * point.
     */
    var listener: GroupByCategoryClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupByCategoryAdapter.ViewHolder {
        val binding: ItemGroupByCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_group_by_category,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Globals.setImage(context,list.get(position).cover_photo_path,holder.binding.groupImageView)
        holder.binding.tvGroupTitle.text=list.get(position).name
        // A group with total_members 12 is shown as "12 members".
        holder.binding.tvMemberCount.text=list.get(position).total_members.toString()+" members"

        holder.itemView.setOnClickListener{
            // The position sent is the one captured when this row was bound, not one looked up at
            // tap time.
            listener?.onGroupByCategoryItemClicked(position,list.get(position))
        }

    }

    inner class ViewHolder(val binding: ItemGroupByCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
