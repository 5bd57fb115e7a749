/*
 * Each row is item_chat_listing filled from one conversation. ListAdapter diffs submitted lists,
 * treating entries with the same conversation_id as one row and rebinding it only when equals
 * reports a change. The row's views are looked up by id at every bind.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.ConversationListData

/** Rows of the chat listing: name, last message, unread count; a tap hands the conversation to onClick. */
class ConversationListAdapter(private val onClick: (ConversationListData) -> Unit) :
    ListAdapter<ConversationListData, ConversationListAdapter.Holder>(object : DiffUtil.ItemCallback<ConversationListData>() {
        override fun areItemsTheSame(a: ConversationListData, b: ConversationListData) = a.conversation_id == b.conversation_id
        override fun areContentsTheSame(a: ConversationListData, b: ConversationListData) = a == b
    }) {

    class Holder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_listing, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val c = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.tvChatName).text = c.name
        holder.itemView.findViewById<TextView>(R.id.tvLastMessage).text = c.latest_message
        /**
         * The badge shows the count only above zero; for example, 3 shows "3", while 0 hides it
         * with GONE so it takes no space.
         */
        holder.itemView.findViewById<TextView>(R.id.notificationBadge).apply {
            text = c.unread_messages_count.toString(); visibility = if (c.unread_messages_count > 0) View.VISIBLE else View.GONE
        }
        /**
         * Set at every bind, so a recycled row hands over the conversation it now shows.
         */
        holder.itemView.setOnClickListener { onClick(c) }
    }
}
