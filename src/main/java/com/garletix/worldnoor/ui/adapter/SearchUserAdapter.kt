/*
 * Shows each found user's name and round profile image, and passes a tap on a row to the
 * onUserClick callback. The adapter reads the given list directly, so whoever owns the list must
 * notify the adapter after changing it.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.databinding.ItemSearchUserBinding
import com.garletix.worldnoor.model.Users
import com.garletix.worldnoor.utils.Globals

/**
 * One row per user found by SearchForUserActivity; tapping a row hands that user to onUserClick.
 */
class SearchUserAdapter(private val users: ArrayList<Users>, private val onUserClick: (Users) -> Unit) :
    RecyclerView.Adapter<SearchUserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSearchUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        holder.binding.tvName.text = user.author_name
        Globals.setImageRound(holder.itemView.context, user.profile_image, holder.binding.ivProfile)
        // The listener is replaced on every bind, so it always reports the user now shown in the
        // row.
        holder.itemView.setOnClickListener { onUserClick(user) }
    }

    class ViewHolder(val binding: ItemSearchUserBinding) : RecyclerView.ViewHolder(binding.root)
}
