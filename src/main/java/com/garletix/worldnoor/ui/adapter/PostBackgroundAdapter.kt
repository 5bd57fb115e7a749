/*
 * Shows a row of selectable post background colours, each item an ImageView filled with its
 * model's colour. A tap on an item reports the model and its position to the OnItemClickListener
 * supplied by the host.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.helper.OnItemClickListener
import com.garletix.worldnoor.model.BackgroundModel

class PostBackgroundAdapter(
    private val context: Context,
    private val list: List<BackgroundModel>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<PostBackgroundAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBackgroundCard: ImageView = itemView.findViewById(R.id.ivBackgroundCard)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_post_backgrounds, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // color is passed straight to setBackgroundColor, which reads it as a packed ARGB int.
        holder.ivBackgroundCard.setBackgroundColor(list[position].color)
        holder.itemView.setOnClickListener {
            listener.onItemClick(list[position], position)
        }
    }

    /**
     * Each position is its own view type, so a recycled holder is only rebound to the position it
     * was created for.
     */
    override fun getItemViewType(position: Int) = position
}
