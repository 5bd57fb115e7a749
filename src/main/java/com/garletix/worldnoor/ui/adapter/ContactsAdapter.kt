/*
 * Lists contacts in a RecyclerView with an optional profile image and the full name. A message
 * action opens ChatActivity for a one-to-one conversation, and tapping the row opens
 * OtherUserProfileActivity. Both launches read their values from the ContactsData at the position
 * bound to the row. The list is only read, never changed.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ContactsItemBinding
import com.garletix.worldnoor.model.ContactsData
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

class ContactsAdapter(private val context: Context, private val data:List<ContactsData>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class VHItem(val binding: ContactsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: ContactsItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ),
                R.layout.contacts_item,
                parent,
                false
            )
        return VHItem(vh)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Logs the name, user id and latest conversation id each time a row is bound.
        D.d("conversationID","name="+data[position].firstname+" user_id="+data[position].id+" convo_id="+data[position].latest_conversation_id)

        val item = holder as VHItem

        // The image is loaded only when profile_image is non-null.
        data[position].profile_image?.let {
            Globals.setImageRounded(context, it, item.binding.ivLogo)
        }
        item.binding.tvTitle.text = data[position].firstname+" "+data[position].lastname
        // The message action is made visible on every row.
        item.binding.tvMessage.visibility=View.VISIBLE

        item.binding.tvMessage.setOnClickListener {
            val intent = Intent(context, ChatActivity::class.java)
            // The chat screen gets the latest conversation id, the member id and the "single"
            // conversation type. It also gets the name and image already shown in the row.
            intent.putExtra("conversation_id", data[position].latest_conversation_id)
            intent.putExtra("member_id", data[position].id)
            intent.putExtra("conversation_type_key", "single")
            intent.putExtra("name", data[position].firstname+ " " + data[position].lastname)
            intent.putExtra("image_url", data[position].profile_image)
            context.startActivity(intent)
        }

        item.binding.clMain.setOnClickListener {
            // The profile is opened with the friends flag set, no pending friend request, and the
            // friend layout hidden.
            val intent = Intent(context, OtherUserProfileActivity::class.java)
            intent.putExtra("otherUserId",data[position].id)
            intent.putExtra("friends",true)
            intent.putExtra("friend_request",false)
            intent.putExtra("should_hide_friend_layout",true)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
