package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemProfileVideosBinding
import com.garletix.worldnoor.model.ProfileVideosData
import com.garletix.worldnoor.model.PreviewVideoModel
import com.garletix.worldnoor.ui.activity.VideoPlayActivity
import com.garletix.worldnoor.utils.Globals

import java.util.ArrayList

/**
 * One row per ProfileVideosData. Tapping a row opens VideoPlayActivity with the path of the row's last file.
 */
class ProfileVideosAdapter(
    private val context: Context,
    private val list: ArrayList<ProfileVideosData>
) :
    RecyclerView.Adapter<ProfileVideosAdapter.ViewHolder>() {
    /**
     * Only the last inflated row. Holders use their own binding.
     */
    private lateinit var binding: ItemProfileVideosBinding
    val urlList = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutResId(), parent, false
        )!!
        return ViewHolder(binding)
    }

    @LayoutRes
    private fun getLayoutResId(): Int {
        return R.layout.item_profile_videos
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row shows the last file's thumbnail. urlList gains one entry per file.
        for (i in 0..list[position].post_files!!.size - 1) {
            holder.setImage(list[position].post_files!![i].file_path)
            urlList.add(list[position].post_files!![i].file_path!!)
        }
        val rowPath = list[position].post_files!!.lastOrNull()?.file_path
        holder.binding.main.setOnClickListener{
            // Plays the path of the file whose thumbnail the row shows; a row with no files does nothing.
            rowPath?.let { videoPreview(it) }
        }
    }
    /**
     * The path is passed as a one-item list of PreviewVideoModel. As with startActivity above, context should be an
     * Activity.
     */
    private fun videoPreview(filePaat:String){
        var intent=Intent(context,VideoPlayActivity::class.java)
        intent.putExtra("video_link_preview",arrayListOf(PreviewVideoModel(null, null, filePaat, null)))
        context.startActivity(intent)
    }

    inner class ViewHolder(val binding: ItemProfileVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val ivImage = itemView.findViewById<AppCompatImageView>(R.id.ivImage)
        fun setImage(item: String) {
            Globals.setImage(context, item, ivImage)
        }
    }
}
