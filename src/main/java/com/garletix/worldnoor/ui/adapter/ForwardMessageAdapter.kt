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
import com.garletix.worldnoor.ui.activity.chat.ForwardMessageActivity
import com.garletix.worldnoor.utils.Globals
import java.util.ArrayList

class ForwardMessageAdapter(
    val context: Context,
    val list: ArrayList<UserFriendData>,
    val messageForward: ForwardMessageSelected
) :
    RecyclerView.Adapter<ForwardMessageAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_forward_layout, parent, false
        ) as ItemForwardLayoutBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The click listener reads the list by the position captured at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both states are set because a reused holder may still show the check icon from another
        // row.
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
            // Flip the flag first so the branches below act on the new state.
            list[position].isSelected = !list[position].isSelected
            if (!list[position].isSelected) {
                holder.binding.checkIcon.visibility = View.GONE
                list[position].isSelected = false
                // Deselecting removes only the first matching id from the list shared through
                // ForwardMessageActivity. The break stops the loop right after removeAt, before
                // the shifted indices are read.
                for (i in 0 until ForwardMessageActivity.forwardMessageIdsList.size) {
                    if (list[position].id == ForwardMessageActivity.forwardMessageIdsList[i]) {
                        ForwardMessageActivity.forwardMessageIdsList.removeAt(i)
                        break
                    }
                }
            } else {
                holder.binding.checkIcon.visibility = View.VISIBLE
                // Selecting only notifies the callback with the id and true. This adapter never
                // adds to forwardMessageIdsList itself.
                messageForward.onForwardMessageSelected(
                    list[position].id,
                    list[position].isSelected
                )
            }
        }
    }

    interface ForwardMessageSelected {
        fun onForwardMessageSelected(id: Int, selected: Boolean)
    }

    inner class ViewHolder(val binding: ItemForwardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
