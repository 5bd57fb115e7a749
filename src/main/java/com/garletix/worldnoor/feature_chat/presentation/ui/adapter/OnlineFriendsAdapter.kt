/*
 * ListAdapter diffs submitted friend lists, matching rows by id and rebinding them when equals
 * reports a change. Each row is item_chat_friend used as one TextView that shows the first name.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.UserFriendData

/** The chat listing's row of friends; a tap hands the friend to onClick. */
class OnlineFriendsAdapter(private val onClick: (UserFriendData) -> Unit) :
    ListAdapter<UserFriendData, OnlineFriendsAdapter.Holder>(object : DiffUtil.ItemCallback<UserFriendData>() {
        override fun areItemsTheSame(a: UserFriendData, b: UserFriendData) = a.id == b.id
        override fun areContentsTheSame(a: UserFriendData, b: UserFriendData) = a == b
    }) {

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    // The layout's root must be a TextView, or the cast throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_friend, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val f = getItem(position)
        holder.name.text = f.firstname
        /**
         * Set at every bind, so a recycled row hands over the friend it now shows.
         */
        holder.name.setOnClickListener { onClick(f) }
    }
}
