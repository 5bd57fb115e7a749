/*
 * Binds each Page in list to a SearchRowHolder row: the profile picture through Globals.setImage,
 * the title, and total_likes as text.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.utils.Globals

/** Pages found by a search: picture, title and like count. */
class AdapterForSearchPages(private val context: Context, private val list: ArrayList<Page>) :
    RecyclerView.Adapter<SearchRowHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchRowHolder.create(parent)

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SearchRowHolder, position: Int) {
        val page = list[position]
        Globals.setImage(context, page.profile_picture_path.toString(), holder.ivImage)
        holder.tvName.text = page.title
        // The count appears as its bare number, so 7 likes shows "7" with no word after it.
        holder.tvBody.text = page.total_likes.toString()
    }
}
