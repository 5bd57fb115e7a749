/*
 * Binds each FriendSuggestionModel to a row with a picture, name and two buttons. The connect
 * button toggles a request: it records or forgets the id in requested, calls sendFriendRequest or
 * cancelFriendRequest, and rebinds the row so the label flips. The reject button removes the row
 * from the list and then reports the id to removeSuggestion. A tap on the row calls onOpen.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemFriendSuggestionBinding
import com.garletix.worldnoor.listener.FriendSuggestionClickListener
import com.garletix.worldnoor.model.FriendSuggestionModel

/**
 * Rows of friend suggestions: add friend (then cancel), remove, and a tap on the row for [onOpen].
 * [isFeedRow] marks the short row of the feed; the screen's list passes false.
 */
class FriendsSuggestionAdapter(
    val isFeedRow: Boolean,
    val context: Context,
    private val list: ArrayList<FriendSuggestionModel>,
    val listener: FriendSuggestionClickListener,
    val onOpen: (FriendSuggestionModel) -> Unit
) : RecyclerView.Adapter<FriendsSuggestionAdapter.ViewHolder>() {

    /** Ids of the suggestions this screen has sent a request to. */
    private val requested = HashSet<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemFriendSuggestionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_friend_suggestion, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val b = holder.binding
        Glide.with(context).load(item.profile_image).centerCrop().placeholder(R.drawable.ic_launcher_new).into(b.circularImageView)
        b.tvName.text = "${item.firstname ?: ""} ${item.lastname ?: ""}".trim()
        // The label comes from requested, not from the model, so it only remembers requests made
        // through this adapter instance.
        b.btnConnect.text = context.getString(if (item.id in requested) R.string.cancel_request else R.string.send_request)
        b.btnConnect.setOnClickListener {
            // The position is read at tap time so that it matches the row after earlier removals.
            val at = holder.bindingAdapterPosition
            // A first tap sends and records the id; a second tap cancels and forgets it. toInt
            // throws NumberFormatException if the id isn't a plain integer.
            if (item.id in requested) {
                requested.remove(item.id)
                listener.cancelFriendRequest(item.id.toInt(), at)
            } else {
                requested.add(item.id)
                listener.sendFriendRequest(item.id.toInt(), at)
            }
            // Rebinds the row so its label switches between send_request and cancel_request.
            notifyItemChanged(at)
        }
        b.btnReject.setOnClickListener {
            val at = holder.bindingAdapterPosition
            // NO_POSITION means the row is already leaving, for example after a second quick tap,
            // so the tap is ignored.
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            // The list changes before notifyItemRemoved so that the adapter's count matches the
            // removal it announces.
            list.removeAt(at)
            notifyItemRemoved(at)
            // The listener is told only after the row has left the list.
            listener.removeSuggestion(item.id.toInt())
        }
        b.root.setOnClickListener { onOpen(item) }
    }

    class ViewHolder(val binding: ItemFriendSuggestionBinding) : RecyclerView.ViewHolder(binding.root)
}
