/*
 * Shows ImageBackgroundModel entries as picture swatches in a RecyclerView. Each entry's image is
 * loaded with Glide into ivBackgroundCard and center-cropped. A tap passes the entry and its index
 * to OnPictureItemClickListener. It reuses the item_bg_post_selection row layout, so it shares its
 * row shape with PostColorBackgroundAdapter.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnPictureItemClickListener
import com.garletix.worldnoor.model.ImageBackgroundModel

class PostPictureBackgroundAdapter(
    private val context: Context,
    private val list: List<ImageBackgroundModel>,
    val listener: OnPictureItemClickListener
) :
    RecyclerView.Adapter<PostPictureBackgroundAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Loading into the same view replaces any request a recycled holder still had pending, so
        // a reused row never shows an earlier entry's image.
        Glide.with(context).load(list.get(position).image).centerCrop()
            .into(holder.ivBackgroundCard)

        holder.itemView.setOnClickListener {
            listener.onPictureItemClick(list.get(position), position)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_bg_post_selection,
                parent,
                false
            )

        return MyViewHolder(view)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBackgroundCard: ImageView =
            itemView.findViewById(R.id.ivBackgroundCard) as ImageView
    }
}
