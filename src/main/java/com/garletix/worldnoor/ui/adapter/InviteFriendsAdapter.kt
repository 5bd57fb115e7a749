/*
 * Shows one row per invite target with its image, and on a tap routes the row's name string to the
 * matching InviteFriendsClicks callback; the list and listener come in through the constructor,
 * and each holder keeps its own binding.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemInviteFriendsLayoutBinding
import com.garletix.worldnoor.model.InviteFriendsModel

class InviteFriendsAdapter(private val list: MutableList<InviteFriendsModel>, private val listener: InviteFriendsClicks) : RecyclerView.Adapter<InviteFriendsAdapter.ViewHolder>() {
    /**
     * Overwritten on every onCreateViewHolder call; rows read their views through holder.binding
     * instead.
     */
    private lateinit var binding: ItemInviteFriendsLayoutBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutResId(), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.thumbnail.setImageResource(list[position].image)
        holder.binding.main.setOnClickListener {
            // Dispatch is by exact lowercase string, so a name outside these nine, such as
            // "Facebook", matches no branch and the tap does nothing; the callback also receives
            // that same name.
            when (list[position].name) {
                "facebook" -> listener.onFacebookClick(list[position].name)
                "twitter" -> listener.onTwitterClick(list[position].name)
                "instagram" -> listener.onInstaClick(list[position].name)
                "whatsapp" -> listener.onWhatsappClick(list[position].name)
                "fb_messenger" -> listener.onFbMessengerClick(list[position].name)
                "sms" -> listener.onSmsClick(list[position].name)
                "gmail" -> listener.onGmailClick(list[position].name)
                "yahoo" -> listener.onYahooClick(list[position].name)
                "windows" -> listener.onWindowsClick(list[position].name)
            }

        }
    }

    private fun getLayoutResId(): Int {
        return R.layout.item_invite_friends_layout
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only recycled for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(val binding: ItemInviteFriendsLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
