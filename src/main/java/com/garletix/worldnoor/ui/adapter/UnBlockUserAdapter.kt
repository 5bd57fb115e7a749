/*
 * Lists blocked users, each with a profile picture, full name and an unblock button that reports
 * the row through the sendId listener. Each row's binding comes from data-binding inflation in
 * onCreateViewHolder and is read back from itemView in onBindViewHolder. The listener receives the
 * position and user id and does the unblocking itself.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemUnblockUserBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.BlockedUsersData

import java.util.ArrayList

class UnBlockUserAdapter(private val list: ArrayList<BlockedUsersData>, val listener: sendId) :
    RecyclerView.Adapter<UnBlockUserAdapter.ViewHolder>() {

    /**
     * Overwritten on every onCreateViewHolder. Rows read their own binding back from itemView
     * rather than from this field.
     */
    private lateinit var binding: ItemUnblockUserBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getLayoutResId(),
                parent,
                false
            ) as ItemUnblockUserBinding

        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemUnblockUserBinding>(holder.itemView)!!
        // Uses the application context from MyApplication.AppHelper, so loads are not tied to an
        // activity lifecycle. The placeholder shows while the image loads.
        Glide.with(MyApplication.AppHelper.context)
            .load(list[position].profile_image)
            .centerCrop()
            .placeholder(R.drawable.profile_placeholder)
            .into(binding.circularImageView)
        // Joins first and last name with one space, e.g. "Sam" and "Reed" give "Sam Reed".
        binding.tvName.text = list[position].firstname + " " + list[position].lastname
        binding.btnUnBlock.setOnClickListener(View.OnClickListener {

            // Sends the position captured at bind time together with that item's user_id.
            listener.OnSendId(position, list[position].user_id)
        })
    }

    private fun getLayoutResId(): Int {
        return R.layout.item_unblock_user
    }

    // Each position gets its own view type, so item views are never recycled across positions
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface sendId {

        fun OnSendId(position: Int, userID: Int)

    }

}
