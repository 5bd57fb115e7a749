/*
 * Fills one SearchRowHolder per NewsFeedData with the author picture, name and body. The like and
 * dislike buttons are labelled with the post's formatted counts. Both buttons send the tapped view
 * and the holder's current position to reactClick.reactClick, so the receiver tells them apart by
 * the view. A tap elsewhere on the row passes the bound post to onPostClick.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.MediaDownloadListener
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.utils.Globals

/**
 * Posts found by a search: author, text and the like/dislike buttons. A tap on the row hands the
 * post to onPostClick; the buttons go to reactClick with the row position.
 */
class AdapterForSearchPosts(
    private val context: Context,
    private val reactClick: ReactClick,
    private val list: ArrayList<NewsFeedData>,
    private val recyclerView: RecyclerView,
    private val downloadListener: MediaDownloadListener,
    private val onPostClick: (NewsFeedData) -> Unit
) : RecyclerView.Adapter<SearchRowHolder>() {

    var textToSpeechListener: TextToSpeechListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchRowHolder.create(parent)

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SearchRowHolder, position: Int) {
        val post = list[position]
        Globals.setImage(context, post.profile_image.toString(), holder.ivImage)
        holder.tvName.text = post.author_name
        holder.tvBody.text = post.body
        // Set on every bind so that a recycled row always shows both buttons.
        holder.tbLike.visibility = View.VISIBLE
        holder.tbDisLike.visibility = View.VISIBLE
        // The count is passed to the format string as a string; a post with 3 likes fills
        // more_like_count with "3".
        holder.tbLike.text = context.getString(R.string.more_like_count, post.simple_like_count.toString())
        holder.tbDisLike.text = context.getString(R.string.more_dislike_count, post.simple_dislike_count.toString())
        // adapterPosition is read at tap time, not at bind time, so it follows rows inserted or
        // removed above.
        holder.tbLike.setOnClickListener { reactClick.reactClick(it, holder.adapterPosition) }
        holder.tbDisLike.setOnClickListener { reactClick.reactClick(it, holder.adapterPosition) }
        // The post is captured at bind time; rebinding the holder replaces this listener with one
        // for the new post.
        holder.itemView.setOnClickListener { onPostClick(post) }
    }
}
