/*
 * Lists group members, with each row showing a rounded profile image and the member's first name.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGroupMemberBinding
import com.garletix.worldnoor.model.GroupMember
import com.garletix.worldnoor.utils.Globals

class GroupMemberAdapter(
    val context: Context,
    val list: ArrayList<GroupMember>,
) : RecyclerView.Adapter<GroupMemberAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemGroupMemberBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        val view = DataBindingUtil.inflate<ItemGroupMemberBinding>(
            inflater,
            R.layout.item_group_member,
            parent,
            false
        )
        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // profile_image is turned into a string with toString() before it is handed to the image
        // loader.
        Globals.setImageRounded(context, list[position].profile_image.toString(), holder.binding.ivMemberPhoto)
        // Only the first name is shown.
        holder.binding.tvMemberName.text = list[position].firstname
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
