/*
 * Lists the members of a group conversation with a photo, full name and admin badge, and can show
 * a remove control on each row. Tapping remove only reports the member and its current position to
 * the listener. The row goes away only when deleteGroupChat is called with that member's id.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGroupDetailAdapterBinding
import com.garletix.worldnoor.listener.RemoveGroupConvoMemberListener
import com.garletix.worldnoor.model.Members

class GroupDetailAdapter(
    var list: ArrayList<Members>,
    val context: Context, val showAdminView: Boolean
) :
    RecyclerView.Adapter<GroupDetailAdapter.ViewHolder>() {
    private var binding: ItemGroupDetailAdapterBinding? = null
    /**
     * This is read at tap time, and while it is null, remove taps do nothing.
     */
    var removeMemberListener: RemoveGroupConvoMemberListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupDetailAdapter.ViewHolder {
        val b1: ItemGroupDetailAdapterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_group_detail_adapter,
            parent,
            false
        )
        return ViewHolder(b1)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context)
            .load(list.get(position).profile_image)
            .centerCrop()
            .placeholder(R.drawable.profile_placeholder)
            .into(holder.binding.ivContactImage)

        holder.binding.tvContactName.text = list.get(position).firstname + " " + list.get(position).lastname

        if (list.get(position).is_admin) {
            holder.binding.cvAdmin.visibility = View.VISIBLE
        } else {
            holder.binding.cvAdmin.visibility = View.GONE
        }

        // This is fixed for the whole adapter, so the remove area shows on every row or on none.
        if (showAdminView) {
            holder.binding.rlRemove.visibility = View.VISIBLE
        } else {
            holder.binding.rlRemove.visibility = View.GONE
        }

        holder.binding.tvRemove.setOnClickListener {
            // The position is read at tap time because deleteGroupChat shifts the rows below
            // without rebinding them, so a position taken at bind time could point at the wrong
            // member. NO_POSITION means the row is no longer in the adapter's data.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            removeMemberListener?.onGroupMemberRemoved(
                list.get(pos),
                pos
            )
        }

    }

    inner class ViewHolder(val binding: ItemGroupDetailAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    private fun getLayoutResId(): Int {
        return R.layout.item_group_detail_adapter
    }

    /**
     * Removes the first member whose id matches and animates that row away, and if nothing
     * matches, nothing changes. For ids [4, 7, 9] and id 7, index 1 is removed and notified.
     */
    fun deleteGroupChat(id: Int) {
        for (i in 0 until list.size) {
            if (id == list.get(i).id) {
                list.removeAt(i)
                notifyItemRemoved(i)
                // Stopping here matters because the loop range was fixed at the old size, so going
                // on after a removal could index past the shrunken list.
                break
            }
        }

    }
}
