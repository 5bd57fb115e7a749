/*
 * Turns a flat list of BirthdayViewType rows into three kinds of row. Each item's own viewType
 * picks the layout in onCreateViewHolder. onBindViewHolder then casts the generic binding by the
 * item's class: headers and sub-headers get their title text, and friend rows get a picture, name,
 * a date-and-age line and a click that calls onOpen.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemFriendBirthdayBinding
import com.garletix.worldnoor.databinding.ItemHeaderBinding
import com.garletix.worldnoor.databinding.ItemSubHeaderBinding
import com.garletix.worldnoor.model.BirthdayHeader
import com.garletix.worldnoor.model.BirthdayItem
import com.garletix.worldnoor.model.BirthdaySubHeader
import com.garletix.worldnoor.model.BirthdayViewType

/** Rows of the birthdays screen: headers (1), month sub-headers (2) and friends (3); a friend's row calls [onOpen]. */
class BirthdaysAdapter(
    val list: ArrayList<BirthdayViewType>,
    val context: Context,
    val onOpen: (BirthdayItem) -> Unit
) : RecyclerView.Adapter<BirthdaysAdapter.ViewHolder>() {

    /**
     * The item's viewType must match its class: 1 for BirthdayHeader, 2 for BirthdaySubHeader, and
     * anything else for BirthdayItem. Otherwise the binding cast in onBindViewHolder throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int) = list[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any viewType other than 1 or 2 falls back to the friend layout.
        val layout = when (viewType) { 1 -> R.layout.item_header; 2 -> R.layout.item_sub_header; else -> R.layout.item_friend_birthday }
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val row = list[position]) {
            is BirthdayHeader -> (holder.binding as ItemHeaderBinding).tvTitle.text = row.headerText
            is BirthdaySubHeader -> (holder.binding as ItemSubHeaderBinding).tvTitle.text = row.subHeaderText
            is BirthdayItem -> with(holder.binding as ItemFriendBirthdayBinding) {
                Glide.with(context).load(row.profile_image).centerCrop().placeholder(R.drawable.ic_launcher_new).into(circularImageView)
                // Null name parts become empty, and trim drops the leftover space, so a friend
                // with only a firstname shows that name alone.
                tvName.text = "${row.firstname ?: ""} ${row.lastname ?: ""}".trim()
                // A missing date shows as empty and a missing age as 0 in the turns_age text.
                tvDate.text = context.getString(R.string.turns_age, row.formatted_date ?: "", row.user_age ?: 0)
                root.setOnClickListener { onOpen(row) }
            }
        }
    }

    /**
     * Holds the binding as ViewDataBinding; onBindViewHolder casts it to the type that matches the
     * row.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
