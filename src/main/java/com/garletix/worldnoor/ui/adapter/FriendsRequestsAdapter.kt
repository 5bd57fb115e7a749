/*
 * Lists incoming friend requests and sends each row's actions to its owner. A row fills its image,
 * name and email from the sender only when the request type is new_friend_request. The reject and
 * connect buttons pass the position and sender_id to the two listener interfaces. Tapping the row
 * body opens OtherUserProfileActivity for the sender. The adapter never removes rows itself; the
 * listeners decide what happens to the list.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemFriendRequestBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.FriendRequestsData
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity
import java.util.ArrayList

class FriendsRequestsAdapter(
    private val list: ArrayList<FriendRequestsData>,
    val context: Context,
    val acceptListener: acceptRequest,
    val rejectListener: rejectRequest
) :
    RecyclerView.Adapter<FriendsRequestsAdapter.ViewHolder>() {
    /**
     * Holds only the most recently inflated binding. After several holders are created this field
     * points at the last one, so onBindViewHolder reads each row's own binding from its view
     * instead.
     */
    private lateinit var binding: ItemFriendRequestBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutResId,
            parent,
            false
        )
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getBinding returns the binding that inflate attached to the row's root view. The !!
        // relies on every holder having been created by onCreateViewHolder.
        val binding = DataBindingUtil.getBinding<ItemFriendRequestBinding>(holder.itemView)!!
        if (list[position].type == "new_friend_request") {
            // Shows the launcher icon until the sender's image loads, then crops the image to fill
            // the circular view.
            Glide.with(context).load(list[position].sender!!.profile_image)
                    .centerCrop().placeholder(R.drawable.ic_launcher_new)
                .into(binding.circularImageView)
            val userName = list[position].sender!!.firstname + " " + list[position].sender!!.lastname

            binding.tvName.text = userName
            binding.tvEmail.text = list[position].sender!!.email
        }

        binding.btnReject.setOnClickListener {
            rejectListener.OnRejectRequest(position, list[position].sender_id)
        }
        binding.btnConnect.setOnClickListener {
            acceptListener.OnAcceptRequest(position, list[position].sender_id)
        }
        binding.clMain.setOnClickListener {
            // The extras tell the profile screen that the sender is not yet a friend and that it
            // should hide its friend layout. The intent is built from the application context but
            // started from the adapter's context.
            val intent = Intent(MyApplication.appContext, OtherUserProfileActivity::class.java)
            intent.putExtra("otherUserId", list[position].sender_id)
            intent.putExtra("friends", false)
            intent.putExtra("friend_request", false)
            intent.putExtra("should_hide_friend_layout", true)
            context.startActivity(intent)
        }
    }

    private val layoutResId: Int
        get() = R.layout.item_friend_request

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface acceptRequest {
        fun OnAcceptRequest(position: Int, senderId: Int)
    }

    interface rejectRequest {
        fun OnRejectRequest(position: Int, senderId: Int)
    }
}
