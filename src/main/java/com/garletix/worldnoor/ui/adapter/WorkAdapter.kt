/*
 * Lists a user's work experience entries, showing each entry's title and company with a
 * placeholder image and an edit control. Whether the edit control appears depends on otherUserId.
 * Tapping it hands the entry, its position and the whole list to the OnWorkEditClickListener. Rows
 * are inflated with data binding, and the binding is read back from the row view when a row is
 * bound.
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
import com.garletix.worldnoor.databinding.ItemProfileExpandableViewBinding
import com.garletix.worldnoor.listener.OnWorkEditClickListener
import com.garletix.worldnoor.model.WorkXP

import java.util.ArrayList

/**
 * An otherUserId of 0 marks the viewer's own profile, the only case in which rows show the edit
 * control.
 */
class WorkAdapter(val context: Context, val list: ArrayList<WorkXP>, val click: OnWorkEditClickListener, private var otherUserId: Int): RecyclerView.Adapter<WorkAdapter.ViewHolder>()  {

    private lateinit var binding: ItemProfileExpandableViewBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),getLayoutResID(),parent,false)
        return ViewHolder(binding.root)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: WorkAdapter.ViewHolder, position: Int) {
        // The binding comes from the holder's own view, since the binding field only refers to the
        // row inflated last.
        val binding = DataBindingUtil.getBinding<ItemProfileExpandableViewBinding>(holder.itemView)!!
        // Editing is only offered on the user's own profile
        if (otherUserId != 0) {
            binding.llEdit.visibility = View.GONE
        }
        else
        {
            // Visibility is set in both branches, so a bound row never keeps the state left by an
            // earlier bind.
            binding.llEdit.visibility = View.VISIBLE
        }
        Glide.with(context).load("").placeholder(R.drawable.ic_launcher_new).into(binding.circularImageView)
        binding.tvTitle.text = list[position].title
        binding.tvDescription.text = list[position].company
        binding.llEdit.setOnClickListener {
            // The position is captured when the row is bound. The listener gets the item, its
            // index and the full list, so it can find or replace the entry in place.
            click.onWorkEditClickListener(list[position],position,list)
        }

    }

    private fun getLayoutResID(): Int {
        return R.layout.item_profile_expandable_view
    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        /**
         * Gives each row its own holder type, so onCreateViewHolder inflates a fresh view for
         * every new position.
         */
        return position
    }
}
