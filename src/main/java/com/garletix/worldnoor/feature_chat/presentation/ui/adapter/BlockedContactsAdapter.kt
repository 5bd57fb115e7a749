/*
 * Rows come from lists submitted to ListAdapter, which diffs them. Two entries are the same row
 * when their user_id matches, and they need no rebind when equals holds. Each row is the
 * item_chat_friend layout used as a single TextView.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.BlockedUsersData

/** Rows of the chat's blocked contacts; a tap hands the contact to onClick. */
class BlockedContactsAdapter(private val onClick: (BlockedUsersData) -> Unit) :
    ListAdapter<BlockedUsersData, BlockedContactsAdapter.Holder>(object : DiffUtil.ItemCallback<BlockedUsersData>() {
        override fun areItemsTheSame(a: BlockedUsersData, b: BlockedUsersData) = a.user_id == b.user_id
        override fun areContentsTheSame(a: BlockedUsersData, b: BlockedUsersData) = a == b
    }) {

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    // The layout's root must be a TextView, or the cast throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_friend, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val b = getItem(position)
        /**
         * name wins when set; otherwise firstname and lastname are joined with a space.
         */
        holder.name.text = b.name ?: "${b.firstname} ${b.lastname}"
        /**
         * Set at every bind, so a recycled row reports the contact it now shows.
         */
        holder.name.setOnClickListener { onClick(b) }
    }
}
