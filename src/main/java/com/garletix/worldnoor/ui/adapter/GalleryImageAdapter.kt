/*
 * Shows gallery items as cells, each holding either an image or video thumbnail or a file
 * placeholder. The type field drives three separate checks. attachment and post_recorded_audio
 * swap the thumbnail for a PDF or audio icon and show the item's name. post_camera_video gets a
 * video badge, and any other type gets an image badge. A tap passes the whole list, the cell view
 * and the position to OnGalleryItemClickedListener.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnGalleryItemClickedListener
import com.garletix.worldnoor.model.GalleryImageModel
import java.util.ArrayList

class GalleryImageAdapter(
    val context: Context,
    val list: ArrayList<GalleryImageModel>,
    val listener: OnGalleryItemClickedListener
) : RecyclerView.Adapter<GalleryImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.gallery_image_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returning the position gives every row its own view type. A holder is then reused only for
     * the same position, so visibility set while binding one item is not carried over to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The thumbnail is always requested first, and the type checks below may hide it. For an
        // attachment, for example, ivGalleryImage becomes GONE and ivFile shows the PDF icon.
        Glide.with(context).load(list[position].image).centerCrop().into(holder.ivGalleryImage)


        if (list[position].type == "attachment") {
            holder.ivFile.visibility = View.VISIBLE
            holder.ivGalleryImage.visibility = View.GONE
            Glide.with(context).load(R.drawable.pdf_icon).into(holder.ivFile)
        } else if (list[position].type == "post_recorded_audio") {
            holder.ivFile.visibility = View.VISIBLE
            holder.ivGalleryImage.visibility = View.GONE
            Glide.with(context).load(R.drawable.icon_audio).into(holder.ivFile)
        }
        if (list[position].type == "attachment") {
            holder.fileName.visibility = View.VISIBLE
            holder.fileName.text = list[position].name

        } else if (list[position].type == "post_recorded_audio") {
            holder.fileName.visibility = View.VISIBLE
            holder.fileName.text = list[position].name

        }
        // Types not named here, plain images included, fall to the else branch and get the image
        // badge. Attachments and audio hide the badge entirely.
        if (list[position].type == "post_camera_video") {
            holder.ivType.background = context.resources.getDrawable(R.drawable.ic_video_white)
        } else if (list[position].type == "attachment") {
            holder.ivType.visibility = View.GONE
        } else if (list[position].type == "post_recorded_audio") {
            holder.ivType.visibility = View.GONE
        } else {
            holder.ivType.background = context.resources.getDrawable(R.drawable.ic_image_white)
        }


        holder.itemView.setOnClickListener {
            Log.i("onGalleryItemClicked", "clicked at position $position")
            listener.onGalleryItemClicked(list, holder.itemView, position)
        }

    }


    /**
     * Looks each view up once per holder, so binding only sets values on them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGalleryImage: AppCompatImageView = itemView.findViewById(R.id.iv_gallery_image)
        val rlSelectedImageCounter: RelativeLayout =
            itemView.findViewById(R.id.rl_selected_image_counter)
        val ivType: AppCompatImageView = itemView.findViewById(R.id.ivType)
        val fileName: AppCompatTextView = itemView.findViewById(R.id.fileName)
        val ivFile: AppCompatImageView = itemView.findViewById(R.id.ivFile)
    }
}
