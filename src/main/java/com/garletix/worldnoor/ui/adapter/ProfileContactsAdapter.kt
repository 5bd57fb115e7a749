/*
 * Shows contacts in a RecyclerView using item_profile_contact rows, each with an image, a full
 * name and the contact's group titles joined by commas. Tapping the delete control passes the
 * contact and its position to OnContactRemoveClick; tapping the image or the row opens
 * OtherUserProfileActivity. The shown list is the caller's own ArrayList, changed in place by
 * applySearch, while originalList keeps a copy that each search rebuilds from.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.garletix.worldnoor.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemProfileContactBinding
import com.garletix.worldnoor.model.Datum
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity

import java.util.ArrayList
import java.util.Locale

class ProfileContactsAdapter(val context: Context, val list: ArrayList<Datum>, val listener: OnContactRemoveClick, val otherUserID : Int) :
    RecyclerView.Adapter<ProfileContactsAdapter.ViewHolder>() {

    /**
     * Filled once in init, so it holds only the items that were in list when the adapter was
     * built.
     */
    private val originalList = ArrayList<Datum>()

    init { originalList.addAll(list) }

    /**
     * Shared by every bind and cleared after each use, so one row's group titles do not carry into
     * the next row.
     */
    val builder = StringBuilder()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemProfileContactBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), layoutResID, parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A nonzero otherUserID hides the delete control on every row; zero shows it.
        if (otherUserID != 0){
            holder.binding.llDeleteContact.visibility = View.GONE
        }else{
            holder.binding.llDeleteContact.visibility = View.VISIBLE
        }
        val data = list[position]
        Glide.with(context).load(data.profileImage)
            .placeholder(R.drawable.ic_launcher_new)
            .into(holder.binding.circularImageView)

        holder.binding.tvTitle.text = "${data.firstname} ${data.lastname}"

        val contactGroupList =  data.contactGroupsList
        // Commas go between titles only, so ["Family", "Work"] gives "Family, Work", one title
        // gives it alone, and an empty list gives an empty description.
        for (i in 0 until contactGroupList.size){
            if (i < contactGroupList.size - 1){
                builder.append(contactGroupList[i].title).append(", ")
            }else{
                builder.append(contactGroupList[i].title)
            }
        }
        holder.binding.tvDescription.text = builder.toString()
        builder.clear()

        // The position is the one captured when the row was bound, not read again when the click
        // happens.
        holder.binding.llDeleteContact.setOnClickListener {
            listener.onContactRemoveClick(data, position)
        }

        holder.binding.circularImageView.setOnClickListener {
            context.startActivity(Intent(context, OtherUserProfileActivity::class.java).also {
                // The profile opens with friend flags set and the friend layout hidden, whichever
                // contact was tapped.
                it.putExtra("otherUserId", list[position].id.toInt())

                it.putExtra("friends", true)
                it.putExtra("friend_request", false)
                it.putExtra("should_hide_friend_layout", true)
            })
        }

        holder.binding.contactLayout.setOnClickListener {
            context.startActivity(Intent(context, OtherUserProfileActivity::class.java).also {
                it.putExtra("otherUserId", list[position].id.toInt())

                it.putExtra("friends", true)
                it.putExtra("friend_request", false)
                it.putExtra("should_hide_friend_layout", true)
            })
        }
    }

    /**
     * An empty query restores every original item. Otherwise it keeps items whose lowercased first
     * or last name contains the query as given, so "an" matches "Dana" but "An" does not.
     */
    fun applySearch(query: String) {
        list.clear()
        if (query.isEmpty()) {
            list.addAll(originalList)
        } else {
            for (i in originalList) {
                if (i.firstname.toLowerCase(Locale.US).contains(query)
                    || i.lastname.toLowerCase(Locale.US).contains(query)
                ) {
                    list.add(i)
                }
            }
        }
        // The whole list may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    private val layoutResID: Int
        get() = R.layout.item_profile_contact

    inner class ViewHolder(val binding: ItemProfileContactBinding) : RecyclerView.ViewHolder(binding.root)
}
