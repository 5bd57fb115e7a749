/*
 * Binds each member in members to a row with a round picture, full name and the admin mark. The
 * row's remove control is hidden on every bind. The list is a public var, so the screen can swap
 * it.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.databinding.ItemGroupDetailAdapterBinding
import com.garletix.worldnoor.model.Members
import com.garletix.worldnoor.utils.Globals

/** The members of a chat on the chat members screen: picture, name and the admin mark; members is set by the screen's filter. */
class ChatMemberAdapter(val context: Context, var members: List<Members>?) : RecyclerView.Adapter<ChatMemberAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGroupDetailAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemGroupDetailAdapterBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * A null list counts as empty, so no rows are shown until members is set.
     */
    override fun getItemCount() = members?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! relies on getItemCount returning 0 for a null list, so a bind only happens while
        // members holds a list.
        val m = members!![position]
        Globals.setImageRound(context, m.profile_image, holder.binding.ivContactImage)
        holder.binding.tvContactName.text = m.firstname + " " + m.lastname
        // The admin mark appears only for members whose is_admin is true.
        holder.binding.cvAdmin.visibility = if (m.is_admin) View.VISIBLE else View.GONE
        holder.binding.rlRemove.visibility = View.GONE
    }
}
