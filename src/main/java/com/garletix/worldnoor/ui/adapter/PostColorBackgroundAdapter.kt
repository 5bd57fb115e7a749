/*
 * Shows a list of BackgroundModel entries as coloured swatches in a RecyclerView and reports taps
 * to the supplied OnItemClickListener. Each row inflates item_bg_post_selection and fills its
 * ivBackgroundCard with the entry's color. A tap passes back both the entry and its index.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnItemClickListener
import com.garletix.worldnoor.model.BackgroundModel

class PostColorBackgroundAdapter(
    private val context: Context,
    private val list: List<BackgroundModel>,
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<PostColorBackgroundAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // color goes straight to setBackgroundColor, so it is read as a packed ARGB int.
        holder.ivBackgroundCard.setBackgroundColor(list.get(position).color)

        holder.itemView.setOnClickListener {
            listener.onItemClick(list.get(position), position)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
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
