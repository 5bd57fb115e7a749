package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.Users
import com.garletix.worldnoor.utils.Globals

/**
 * People found by a search. The action button sends a friend request, or (request pending) asks
 * to take it back; friends and users who can't be asked get no button. The message button starts
 * a conversation with the person.
 */
class AdapterForSearchPeoples(
    private val context: Context,
    private val listener: ClickListener,
    private val list: ArrayList<Users>
) : RecyclerView.Adapter<SearchRowHolder>() {

    interface ClickListener {
        fun onUserClicked(
            position: Int, userId: Int, isInviteAction: Boolean, alreadyInvited: Boolean,
            isRequestPending: Boolean, users: Users?
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchRowHolder.create(parent)

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SearchRowHolder, position: Int) {
        val user = list[position]
        Globals.setImage(context, user.profile_image.toString(), holder.ivImage)
        holder.tvName.text = user.author_name
        holder.tvBody.text = user.city_name ?: ""
        val canAct = !user.is_my_friend && (user.can_i_send_fr || user.already_sent_friend_req)
        holder.tbLike.visibility = if (canAct) View.VISIBLE else View.GONE
        holder.tbLike.setText(if (user.already_sent_friend_req) R.string.pendingRequest else R.string.send_request)
        holder.tbLike.setOnClickListener {
            listener.onUserClicked(
                holder.adapterPosition, user.user_id, false, false, user.already_sent_friend_req, user
            )
        }
        holder.tbDisLike.visibility = View.VISIBLE
        holder.tbDisLike.setText(R.string.send_message)
        holder.tbDisLike.setOnClickListener {
            listener.onUserClicked(holder.adapterPosition, user.user_id, true, false, false, user)
        }
    }
}
