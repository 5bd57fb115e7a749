/*
 * Shows pages as preview rows with an image, title and like count. A tapped row's position and
 * Page are passed to an optional PageListClickListener. The list is read by index on every bind,
 * so it must stay in step with the item count the adapter reports.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemPagePreviewBinding
import com.garletix.worldnoor.listener.PageListClickListener
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.utils.Globals

class PageListAdapter(
    private val context: Context,
    private val pagesList: ArrayList<Page>
) : RecyclerView.Adapter<PageListAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: ItemPagePreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    var listener: PageListClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPagePreviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_page_preview,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The picture path goes to Globals, along with the row's image view, for display with
        // curved edges.
        Globals.setImageWithCurvedEdges(
            context,
            pagesList[position].profile_picture_path,
            holder.binding.groupImage
        )
        holder.binding.groupTitle.text = pagesList[position].title

        // The count is turned into text: a total_likes of 12 shows "12 likes".
        holder.binding.tvMemberCount.text = pagesList[position].total_likes.toString() + " likes"

        // The position is captured when the row is bound. With no listener set, a tap does
        // nothing.
        holder.itemView.setOnClickListener {
            listener?.onPageClicked(position, pagesList[position])
        }
    }

    override fun getItemCount(): Int = pagesList.size

}
