/*
 * Binds each Group in list to a SearchRowHolder row: the cover picture through Globals.setImage,
 * the name, and total_members as plain text.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.utils.Globals

/** Groups found by a search: cover picture, name and member count. */
class AdapterForSearchGroup(private val context: Context, private val list: ArrayList<Group>) :
    RecyclerView.Adapter<SearchRowHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchRowHolder.create(parent)

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SearchRowHolder, position: Int) {
        val group = list[position]
        Globals.setImage(context, group.cover_photo_path, holder.ivImage)
        holder.tvName.text = group.name
        // The count is written as a bare number, so 12 members reads "12" with no label.
        holder.tvBody.text = group.total_members.toString()
    }
}
