/*
 * Shows search results as rows with an avatar, a name, a location line and a connect button.
 * onCreateViewHolder inflates the row layout and stores its binding in a shared field, and
 * onBindViewHolder swaps in the holder's own binding before filling it. Tapping a row opens
 * OtherUserProfileActivity with the user's id and friendship flags, while tapping the button hands
 * the position and flags to the sendData listener. The caller then reports a sent request through
 * updateItemToFriendRequestSent, which edits the same list the caller passed in and redraws that
 * row.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemNewsFeedSearchBinding
import com.garletix.worldnoor.model.SearchAllData
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity
import com.garletix.worldnoor.utils.D
import java.util.ArrayList

class NewsFeedSearchAdapter : RecyclerView.Adapter<NewsFeedSearchAdapter.ViewHolder>        {
    /**
     * Holds the binding of the last inflated row; onBindViewHolder overwrites it with the bound
     * holder's binding and keeps this value only when the holder has none.
     */
    private lateinit var binding: ItemNewsFeedSearchBinding
    private val list: ArrayList<SearchAllData>
    val context: Context
    val listener: sendData

    constructor(list: ArrayList<SearchAllData>, listener: sendData, context: Context) {
        this.list = list
        this.context = context
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast holds because the inflated layout is always item_news_feed_search, whose
        // generated binding class is ItemNewsFeedSearchBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutResId, parent, false
        ) as ItemNewsFeedSearchBinding
        val view: View = binding.root
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind into the views of this holder, not the last inflated one
        binding = DataBindingUtil.getBinding<ItemNewsFeedSearchBinding>(holder.itemView) ?: binding
        Glide.with(context).load(list[position].profile_image).centerCrop()
            .placeholder(R.drawable.ic_launcher_new).into(binding.circularImageView)
        binding.tvName.text = list[position].author_name
        binding.clMain.setOnClickListener {
            val intent: Intent = Intent(context, OtherUserProfileActivity::class.java)
            D.e(
                "checking_friend_request",
                "is_my_friend: " + list[position].is_my_friend
            )
            D.e(
                "checking_friend_request",
                "user_id: " + list[position].user_id
            )
            D.e(
                "checking_friend_request",
                "already_sent_friend_req: " + list[position].already_sent_friend_req
            )
            // The user id and both flags travel as extras, so the profile screen opens already
            // knowing the friendship state.
            intent.putExtra("otherUserId", list[position].user_id)
            intent.putExtra("friend_request", list[position].already_sent_friend_req)
            intent.putExtra("friends", list[position].is_my_friend)
            context.startActivity(intent)
        }
        // Precedence: an existing friend shows send_message, else a sent request shows
        // pendingRequest, else connect; only the connect branch can hide the button.
        binding.btnConnect.visibility = View.VISIBLE
        if (list[position].is_my_friend) {
            binding.btnConnect.setText(R.string.send_message)
            binding.btnConnect.supportBackgroundTintList = ContextCompat.getColorStateList(context, R.color.bottom_bar_new)
        } else if (list[position].already_sent_friend_req) {
            binding.btnConnect.setText(R.string.pendingRequest)
            binding.btnConnect.supportBackgroundTintList = ContextCompat.getColorStateList(context, R.color.bottom_bar_new)
        } else {
            binding.btnConnect.setText(R.string.connect)
            binding.btnConnect.supportBackgroundTintList = ContextCompat.getColorStateList(context, R.color.connect_orange_color)
            // can_i_send_fr is read only here: a friend whose can_i_send_fr is false still gets a
            // visible send_message button, because visibility was reset to VISIBLE above.
            if (list[position].can_i_send_fr) {
                binding.btnConnect.visibility = View.VISIBLE
            } else {
                binding.btnConnect.visibility = View.GONE
            }
        }
        // Both parts must be present: city Paris and country France give "Paris France", while a
        // null in either clears the text instead of leaving an earlier value.
        if (list[position].city != null && list[position].country_name != null) {
            binding.tvCity.text =
                list[position].city + " " + list[position].country_name
        } else {
            binding.tvCity.text = ""
        }
        binding.btnConnect.setOnClickListener {
            // Passing both flags lets the listener tell which of the three button states was
            // tapped; position is the one captured when this row was bound.
            listener.OnDataSend(
                position,
                list[position].user_id,
                list[position].is_my_friend,
                list[position].already_sent_friend_req
            )
        }
    }

    /**
     * Marks the row as having a sent request and rebinds it, so the button changes to
     * pendingRequest; position must be a valid index into the list.
     */
    fun updateItemToFriendRequestSent(position: Int) {

        list[position].already_sent_friend_req = true
        notifyItemChanged(position)
    }

    private val layoutResId: Int
        private get() = R.layout.item_news_feed_search

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

    interface sendData {
        fun OnDataSend(position: Int, userId: Int, is_my_friend: Boolean, already_sent: Boolean)
    }
}
