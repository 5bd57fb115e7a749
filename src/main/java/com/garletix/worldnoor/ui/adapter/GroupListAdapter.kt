/*
 * Shows each group in a list as a preview row with its cover image, name and member count, and
 * passes row taps to an optional listener.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGroupPreviewBinding
import com.garletix.worldnoor.listener.GroupListClickListener
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.utils.Globals

/*Adapter for showing groups*/


class GroupListAdapter(
    private val context: Context,
    private val groupList: ArrayList<Group>,
) : RecyclerView.Adapter<GroupListAdapter.ViewHolder>() {

    /**
     * While this is null, row taps are ignored because of the safe call.
     */
    var listener: GroupListClickListener? = null

    inner class ViewHolder(val binding: ItemGroupPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        val view = DataBindingUtil.inflate<ItemGroupPreviewBinding>(
            inflater,
            R.layout.item_group_preview,
            parent,
            false
        )
        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Globals.setImageWithCurvedEdges(
            context,
            groupList[position].cover_photo_path,
            holder.binding.groupImage
        )

        holder.binding.groupTitle.text = groupList[position].name
        // For example, total_members of 12 shows "12 members".
        holder.binding.tvMemberCount.text = groupList[position].total_members.toString() + " members"

        holder.itemView.setOnClickListener {
            // Sends the index from bind time, the group's id and the group itself, reading the
            // group from the list when the tap happens.
            listener?.onGroupClicked(position, groupList[position].id, groupList[position])
        }
    }

    override fun getItemCount(): Int {
        return groupList.size
    }


}
