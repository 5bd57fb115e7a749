/*
 * Renders the items attached to a post being composed as thumbnails, choosing the image source
 * from each PreviewPostModel's type string. Camera images, videos and unrecognised types load
 * their url through Glide, audio shows a fixed recording drawable and attachments a PDF icon. Only
 * videos show the ivIndicator overlay. Taps on the delete icon and on the thumbnail go to two
 * separate listeners, which receive only an index, so removing an item and notifying the adapter
 * is left to the caller.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnItemDeleteClickListener
import com.garletix.worldnoor.listener.OnPostPreviewItemTap
import com.garletix.worldnoor.model.PreviewPostModel

import java.util.ArrayList

class PostListPreviewAdapter(
    val context: Context,
    val list: ArrayList<PreviewPostModel>,
    val listener: OnItemDeleteClickListener, private val mainListener: OnPostPreviewItemTap
) :
    RecyclerView.Adapter<PostListPreviewAdapter.MyViewHolder>() {


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Hidden first because holders are recycled; only the video branch turns it back on, so a
        // reused holder never keeps a stale overlay.
        holder.ivIndicator.visibility = View.GONE
        // Type matching is exact and case-sensitive; any string not listed falls to the final
        // branch and is loaded from url like an image.
        if (list.get(position).type == "post_camera_image") {


            val uri = Uri.parse(list.get(position).url)
            Glide.with(context).load(list[position].url).centerCrop()
                .into(holder.ivBackgroundCard)

        } else if (list.get(position).type == "post_recorded_audio" || list.get(position).type == "audio") {

            // Both audio types ignore url and show the bundled recording_prop drawable.
            Glide.with(context).load(context.getDrawable(R.drawable.recording_prop))
                .centerCrop()
                .into(holder.ivBackgroundCard)
        } else if (list.get(position).type == "post_camera_video") {

            holder.ivIndicator.visibility = View.VISIBLE

            Glide.with(context).load(list[position].url).centerCrop()
                .into(holder.ivBackgroundCard)

        } else if (list.get(position).type == "attachment") {
            holder.ivIndicator.visibility = View.GONE

            Glide.with(context).load(R.drawable.pdf_icon)
                .into(holder.ivBackgroundCard)
        } else {

            Glide.with(context).load(list[position].url).centerCrop()
                .into(holder.ivBackgroundCard)

        }

        // Both listeners receive the position captured when this row was bound, so the index
        // refers to the list as it stood at that bind.
        holder.llDeleteItem.setOnClickListener {
            listener.onItemDeleteClick(position)
        }
        holder.ivBackgroundCard.setOnClickListener {

            mainListener.onPostPreviewItemClick(position)

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_post_backgrounds,
                parent,
                false
            )

        return MyViewHolder(view)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBackgroundCard: ImageView =
            itemView.findViewById(R.id.ivBackgroundCard) as ImageView
        val llDeleteItem: ImageView =
            itemView.findViewById(R.id.llDeleteItem) as ImageView
        val ivIndicator: ImageView =
            itemView.findViewById(R.id.ivIndicator) as ImageView
    }
}
