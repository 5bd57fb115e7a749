/*
 * Shows one row per ProfileImagesData and, on a tap, opens ImagePreviewActivity as a slideshow
 * over every photo path of every row. onCreateViewHolder inflates item_profile_photos through data
 * binding. onBindViewHolder paints the row's image and refills the shared imageList, which the
 * row's click listener reads later. The listener turns the row position into an offset into that
 * flat list, so preview order follows list order and then each row's post_files order.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemProfilePhotosBinding
import com.garletix.worldnoor.model.ProfileImagesData
import com.garletix.worldnoor.ui.activity.ImagePreviewActivity
import com.garletix.worldnoor.model.PreviewVideoModel
import com.garletix.worldnoor.utils.Globals

import java.util.ArrayList

class ProfilePhotosAdapter(private val context: Context, private val list: ArrayList<ProfileImagesData>) :
    RecyclerView.Adapter<ProfilePhotosAdapter.ViewHolder>() {
    private lateinit var binding: ItemProfilePhotosBinding
    /**
     * Filled by onBindViewHolder, one path per post file, in list order.
     */
    val imageList = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutResId(), parent, false
        )!!
        return ViewHolder(binding)
    }

    @LayoutRes
    private fun getLayoutResId(): Int {
        return R.layout.item_profile_photos
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each setImage call replaces the previous image. With 3 files the row ends up showing the
        // third. imageList is rebuilt from the whole list on every bind.
        imageList.clear()
        // Flattens every row, not just this one, so imageList holds all paths; a null post_files
        // or file_path in any row throws here.
        list.forEach { row -> row.post_files!!.forEach { imageList.add(it.file_path!!) } }
        // With zero files the range 0..-1 is empty and setImage is not called.
        for (i in 0..list[position].post_files!!.size - 1) {
            holder.setImage(list[position].post_files!![i].file_path)
        }

        holder.binding.mainLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The index of this row's first file in imageList is sent as the preview's start
                // position, alongside the whole imageList.
                val start = list.take(position).map { it.post_files!!.size }.sum()
                callPreviewIntent(imageList, start)
            }

        })


    }

    /**
     * Each path goes into the third argument of a PreviewVideoModel, and wrapping the mapped list
     * in an ArrayList makes putExtra take the Serializable overload.
     */
    private fun callPreviewIntent(imageList: ArrayList<String>, position: Int) {
        val intMessage = Intent(context, ImagePreviewActivity::class.java)
        intMessage.putExtra(
            "images_for_slide_show_preview_list",
            ArrayList(imageList.map { PreviewVideoModel(null, null, it, null) })
        )
        intMessage.putExtra("images_for_slide_show_preview_position", position)
        context.startActivity(intMessage)
    }

    inner class ViewHolder(val binding: ItemProfilePhotosBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val ivImage = itemView.findViewById<AppCompatImageView>(R.id.ivImage)
        fun setImage(item: String) {
            Globals.setImage(context, item, ivImage)
        }
    }
}
