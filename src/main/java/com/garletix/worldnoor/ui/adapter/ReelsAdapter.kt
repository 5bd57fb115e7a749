/*
 * Fills a grid of reel thumbnails from the public items list, which callers fill directly. Each
 * cell is the inflated ImageView itself. Binding picks the post's first file whose type is video.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.utils.Globals

/**
 * A grid of reels (item_saved_reels): each post shows its first video's thumbnail. isSaved marks
 * the grid of the user's saved reels.
 */
class ReelsAdapter(private val context: Context, val isSaved: Boolean) : RecyclerView.Adapter<ReelsAdapter.ViewHolder>() {
    @JvmField val items = ArrayList<NewsFeedData>()

    class ViewHolder(val ivThumbnail: ImageView) : RecyclerView.ViewHolder(ivThumbnail)

    /**
     * The layout's root must be an ImageView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_saved_reels, parent, false) as ImageView)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = items[position].post_files.firstOrNull { it.file_type == "video" }
        // Uses thumbnail_path, or file_path when the thumbnail is empty; a post with no video file
        // passes an empty path.
        Globals.setImage(context, video?.thumbnail_path?.ifEmpty { video.file_path } ?: "", holder.ivThumbnail)
    }
}
