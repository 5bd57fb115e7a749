/*
 * items is a plain public list that callers fill. The adapter does not watch it, so they must
 * notify it of changes. Each row is a TextView built in code that shows the message body.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.feature_chat.domain.model.MessageItem

/** The message rows of ConversationDetailFragment: each shows its message's text. */
class ConversationMessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<MessageItem>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].message.body
    }
}
