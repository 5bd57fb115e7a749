/*
 * Lists group members with a photo, first name and remove button. Pressing remove takes the member
 * out of the list at once and animates the row away. Because the list is the caller's own object,
 * whoever owns it sees the smaller set of members.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemRemoveGroupMemberBinding
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.utils.Globals

/**
 * A simple [RecyclerView.Adapter] subclass.
 */
class RemoveGroupMemberAdapter(val context: Context, val list: ArrayList<UserFriendData>) :
    RecyclerView.Adapter<RemoveGroupMemberAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRemoveGroupMemberBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_remove_group_member,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val profile_image = list[position].profile_image
        Globals.setImageRound(context, profile_image, holder.binding.ivProfileImage)
        holder.binding.tvMemberName.text = list[position].firstname

        holder.binding.removeBtn.setOnClickListener {
            // The bound position goes stale once earlier rows are removed
            val currentPosition = holder.adapterPosition
            // The position is NO_POSITION while a row is being removed or before it is laid out. A
            // tap at that moment does nothing, so a double tap cannot remove a second member.
            if (currentPosition != RecyclerView.NO_POSITION) {
                list.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
            }
        }

    }

    inner class ViewHolder(val binding: ItemRemoveGroupMemberBinding) :
        RecyclerView.ViewHolder(binding.root)

}
