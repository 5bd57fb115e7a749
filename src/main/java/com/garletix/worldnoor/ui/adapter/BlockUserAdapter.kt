/*
 * Lists the members of a conversation, each with their full name and a block or unblock label. The
 * label is chosen once by isBlockedConversation. Tapping a row passes its Members object to
 * onClick.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.BlockUserLayoutTemplateBinding
import com.garletix.worldnoor.model.Members

/** The members of a group conversation that can be blocked; a tap on a row hands its member to onClick. */
class BlockUserAdapter(
    val context: Context,
    val list: ArrayList<Members>,
    private val isBlockedConversation: Int,
    private val onClick: (Members) -> Unit
) : RecyclerView.Adapter<BlockUserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(BlockUserLayoutTemplateBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = list[position]
        holder.binding.tvName.text = "${member.firstname} ${member.lastname}"
        // Only the value 1 means the conversation is blocked. Every other value, including 0,
        // shows the block label.
        holder.binding.tvBlock.setText(if (isBlockedConversation == 1) R.string.unblock_messages_and_calls else R.string.block_messages_and_calls)
        // Every row carries the same label, since it depends on the conversation and not on the
        // member.
        holder.itemView.setOnClickListener { onClick(member) }
    }

    class ViewHolder(val binding: BlockUserLayoutTemplateBinding) : RecyclerView.ViewHolder(binding.root)
}
