/*
 * Lists the people who liked something. Each row shows a rounded profile image and a first name
 * from LikesData. Rows have no click handling. The adapter shows exactly the list it was given,
 * and changes to that list appear only after the owner notifies the adapter.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGroupMemberBinding
import com.garletix.worldnoor.model.LikesData
import com.garletix.worldnoor.utils.Globals

class PageLikesAdapter(
    val context: Context,
    val list: ArrayList<LikesData>
) :
    RecyclerView.Adapter<PageLikesAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: ItemGroupMemberBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemGroupMemberBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_group_member,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Image loading is handed to Globals.setImageRounded, along with this row's own image
        // view.
        Globals.setImageRounded(context, list[position].profile_image, holder.binding.ivMemberPhoto)
        holder.binding.tvMemberName.text = list[position].firstname
    }

    override fun getItemCount(): Int = list.size

}
