/*
 * Lists notifications, each row showing its text, an optional thumbnail and a relative time;
 * tapping a row sends the notification's postId to the NotificationClick listener.
 * onCreateViewHolder inflates the row and keeps its binding in a shared field, and
 * onBindViewHolder looks up the holder's own binding before writing to it.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemNotificationsBinding
import com.garletix.worldnoor.helper.TimeAgoHelper
import com.garletix.worldnoor.model.CommonNotificationModel
import com.garletix.worldnoor.utils.Globals
import java.util.ArrayList

class NotificationsAdapter : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>        {
    /**
     * Holds the last inflated binding; onBindViewHolder uses it only when the holder's view has no
     * binding of its own.
     */
    private lateinit var binding: ItemNotificationsBinding
    private val list: ArrayList<CommonNotificationModel>
    val context: Context
    val listener: NotificationClick

    constructor(list: ArrayList<CommonNotificationModel>, context: Context, listener: NotificationClick) {
        this.list = list
        this.context = context
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutResId, parent, false
        ) as ItemNotificationsBinding
        val view: View = binding.root
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind into the views of this holder, not the last inflated one
        binding = DataBindingUtil.getBinding<ItemNotificationsBinding>(holder.itemView) ?: binding
        binding.messageText.text = list[position].text
        // Without a thumbnail the image view is taken out of the layout with GONE; with one it is
        // loaded through Globals and made visible again, since a rebound row may have been hidden
        // earlier.
        if (list[position].profile_image_thumbnail != null) {
            val profile_image_thumbnail: String =
                list[position].profile_image_thumbnail!!
            Globals.setNotificationsImage(
                context,
                profile_image_thumbnail,
                binding.notificationImage
            )
            binding.notificationImage.visibility = View.VISIBLE
        } else {
            binding.notificationImage.visibility = View.GONE
        }
        binding.time.text = TimeAgoHelper.getTimeAgoForNotifications(list[position].created_at)
        // The whole row is the click target, and the listener receives postId rather than the
        // position.
        holder.itemView.setOnClickListener(View.OnClickListener {
            listener.OnNotificationClick(
                list[position].postId
            )
        })
    }

    private val layoutResId: Int
        private get() = R.layout.item_notifications

    /**
     * Returning the position makes every row a separate view type, so holders are never shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

    interface NotificationClick {
        fun OnNotificationClick(id: Int)
    }
}
