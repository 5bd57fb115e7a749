/*
 * Shows the user's conversations as rows, one per ConversationListData, with the name, last
 * message, relative time, unread badge, online dot and a rounded avatar. The list is held by
 * reference and changed in place by the update methods, and each change is followed by a notify
 * call so the rows redraw. When a message arrives, updateChatItem moves its conversation to the
 * top. Tapping a row clears its unread count and opens ChatActivity with a shared-element
 * transition on the avatar. Several paths cast the context to BaseActivity or Activity, so it must
 * be one.
 */
package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemRecentChatBinding
import com.garletix.worldnoor.helper.TimeAgoHelper
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.Messages
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.diffutils.ConversationListDiffUtilsCallback

class RecentChatAdapter(var list: ArrayList<ConversationListData>,
                        val context: Context
) : RecyclerView.Adapter<RecentChatAdapter.ViewHolder>() {

    val TAG = "RecentChatAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecentChatBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_recent_chat,
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Fills the row from list[position]. The badge shows the count only when it is above zero: 3
     * shows "3", while 0 hides the badge and resets its text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvChatName.text=list[position].name
        holder.binding.tvLastMessage.text = list[position].latest_message
        if(list[position].latest_message_time!=null) {
            holder.binding.tvTime.text= TimeAgoHelper.getTimeAgo(list[position].latest_message_time!!)
        }
        if (list[position].unread_messages_count>0) {
            holder.binding.notificationBadge.text = list[position].unread_messages_count.toString()
            holder.binding.notificationBadge.visibility = View.VISIBLE
        } else {
            holder.binding.notificationBadge.text = "0"
            holder.binding.notificationBadge.visibility = View.GONE
        }
        if(list[position].is_online)
            holder.binding.onlineCircle.visibility=View.VISIBLE
        else
            holder.binding.onlineCircle.visibility=View.GONE

        holder.itemView.setOnClickListener {
            // The row's position now, not the one at bind: a removal above it moves it up unbound.
            val position = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
            if (list.size>0){
                list[position].unread_messages_count = 0 // Every time we go to chat activity
                notifyItemChanged(position)
                (context as BaseActivity).sharedPrefsHelper.forceNotRefresh=true
                val itemContext = holder.itemView.context
                val intent = Intent(itemContext, ChatActivity::class.java)
                // The same conversation goes in twice, under key_conversation_object and
                // conversation_object, along with its id, type and name as separate extras.
                intent.putExtra("key_conversation_object", list[position] as Parcelable)
                intent.putExtra("conversation_id", list[position].conversation_id)
                intent.putExtra("conversation_type_key", list[position].conversation_type)
                intent.putExtra("name",list[position].name)
                intent.putExtra("conversation_object", list[position] as Parcelable)

                // Only the type "single" sends profile_image. Every other type sends group_image,
                // which may be null.
                if(list[position].conversation_type=="single")
                    intent.putExtra("image_url",list[position].profile_image)
                else
                    intent.putExtra("image_url",list[position].group_image)

                val transitionName = context.getString(R.string.key_recent_chat_transition)

                // The avatar is the shared element, matched in the next screen by the same
                // transition name string.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity, (holder.binding.chatImageView as View) , transitionName
                )
                ActivityCompat.startActivity(context, intent, options.toBundle())
            }

        }



        D.d("image_url_of_p", list[position].profile_image.toString())
        // A group with a group image uses that image. Otherwise profile_image is used, and when
        // both are missing no image is set for this bind.
        if(list[position].conversation_type== "group"&& list[position].group_image!=null)
            Globals.setImageRounded(
                context,
                list[position].group_image!!,
                holder.binding.chatImageView
            )
        else if(list[position].profile_image!=null)
            Globals.setImageRounded(
                context,
                list[position].profile_image!!,
                holder.binding.chatImageView
            )
    }

    inner class ViewHolder(val binding: ItemRecentChatBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvChatName = itemView.findViewById<TextView>(R.id.tvChatName)
    }


    /**
     * Applies a message to the conversation with the same id. It raises the unread count unless
     * the current user wrote the message, stores the body and time, and moves that conversation to
     * the top. If no id matches, nothing changes.
     */
    fun updateChatItem(message: Messages) {

        val list_size=list.size
        for (index in 0 until list_size) {
            if (list[index].conversation_id == message.conversation_id) {
                if(message.author_id != (context as BaseActivity).sharedPrefsHelper.userId)
                    list[index].unread_messages_count++
                list[index].latest_message = message.body
                list[index].latest_message_time=message.created_at
                val item= list[index]
                // Example: a match at index 3 is moved to 0, so the old rows 0 to 2 become rows 1
                // to 3.
                list.removeAt(index)
                list.add(0,item)
                (context as BaseActivity).runOnUiThread {
                    notifyItemChanged(index)
                    notifyItemChanged(0)
                    // the rows in between moved down one place each
                    notifyItemRangeChanged(1, index - 1)
                }

                // Stops after the first match. The list was just reordered, so later indexes no
                // longer line up with the loop.
                break
            }
        }
    }

    /**
     * Removes only the first conversation with this id. The break also stops the loop, whose bound
     * was fixed at the old size, from reading past the shortened list.
     */
    fun deleteGroupChat(id:Int){
        for(i in 0 until list.size){
            if(id==list[i].conversation_id){
                list.removeAt(i)
                notifyItemRemoved(i)
                break
            }
        }
    }



     /**
      * Takes the caller's list object itself and redraws every row, so later edits the caller
      * makes to it are shared with this adapter.
      */
     fun updateList(list: ArrayList<ConversationListData>) {
         D.d("ChatFragmentTag","updateList "+list)
        this.list = list
        notifyDataSetChanged()
    }


    fun isConversationExistsInCurrentList(conversationId: Int):Boolean{
         for(conversation  in list){
             if(conversation?.conversation_id == conversationId){
                     return true
             }
         }
         return false

    }

    /**
     * Inserts at the top with no duplicate check. Call isConversationExistsInCurrentList first to
     * avoid a duplicate.
     */
    fun addConversationOnTop(conversation: ConversationListData) {
        list.add(0, conversation)
        notifyItemInserted(0)
    }

    /**
     * Logs both id lists, has DiffUtil compute the inserts, removals and moves between the current
     * and new lists, and then copies the new items into the existing list object.
     */
    fun onNewData(newList: ArrayList<ConversationListData>) {

        D.d("list_size","inside onNewData")

        D.d("list_size","------- OLD LIST ------")
        for( conversation in list){
            D.d("list_size",conversation?.conversation_id.toString())
        }

        D.d("list_size","------- NEW LIST ------")
        for( conversation in newList){
            D.d("list_size",conversation?.conversation_id.toString())
        }

        val result = DiffUtil.calculateDiff( ConversationListDiffUtilsCallback( list, newList ) )
        result.dispatchUpdatesTo( this )
        list.clear()
        list.addAll(newList);
    }



}
