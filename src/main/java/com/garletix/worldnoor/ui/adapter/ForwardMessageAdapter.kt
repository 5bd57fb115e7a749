/*
 * Shows the user's friends as rows with name, email and a round profile image, and shows a check
 * icon on each row whose isSelected flag is set. A tap changes no state here. It only reports the
 * row's position through ForwardMessageSelected, so the caller owns the list and must update it
 * and refresh the adapter.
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
import com.garletix.worldnoor.databinding.ItemForwardLayoutBinding
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.utils.Globals
import java.util.ArrayList

class ForwardMessageAdapter(
    val context: Context,
    val list: ArrayList<UserFriendData>,
    val messageForward: ForwardMessageSelected
) :
    RecyclerView.Adapter<ForwardMessageAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates through DataBindingUtil and casts the result to ItemForwardLayoutBinding. The
        // cast holds only while item_forward_layout is a data-binding layout that generates that
        // class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_forward_layout, parent, false
        ) as ItemForwardLayoutBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set the visibility, so a recycled row never keeps the check icon from the
        // friend it showed before.
        if (list[position].isSelected) {
            holder.binding.checkIcon.visibility = View.VISIBLE
        } else {
            holder.binding.checkIcon.visibility = View.GONE
        }
        holder.binding.tvTitle.text = list[position].firstname + " " + list[position].lastname
        holder.binding.tvEmail.text = list[position].email
        Globals.setImageRound(
            context,
            list[position].profile_image,
            holder.binding.ivLogo
        )

        holder.itemView.setOnClickListener {
            // The screen toggles the selection and redraws the row.
            messageForward.onForwardMessageSelected(position)
        }
    }

    interface ForwardMessageSelected {
        fun onForwardMessageSelected(position: Int)
    }

    inner class ViewHolder(val binding: ItemForwardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
