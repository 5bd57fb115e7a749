/*
 * Lists a hashtag's posts below a blank header row, so every adapter position is the list index
 * plus one. setData replaces the whole list. setTranslation stores translated text keyed by
 * post_id and sets the post's flag, so the next bind shows the translation. A tap on the like
 * count reports the list index, not the row, to the click listener. An optional ExoPlayer
 * reference is held so that stopMedia can stop it.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.ListenPostClickListener
import com.garletix.worldnoor.listener.MediaDownloadListener
import com.garletix.worldnoor.listener.NewsFeedClickListener
import com.garletix.worldnoor.listener.PopUpCallBackListener
import com.garletix.worldnoor.model.NewsFeedData

/**
 * The posts of a hashtag: row 0 is the header, post i is row i + 1. A post shows its author, its
 * text (or its translation) and its like count; a tap on the count likes it.
 */
class HashTagFeedAdapter(
    val context: Context,
    val clickListener: NewsFeedClickListener,
    val recyclerView: RecyclerView,
    val popUpListener: PopUpCallBackListener,
    val downloadListener: MediaDownloadListener,
    val loadMore: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val feedList = ArrayList<NewsFeedData>()
    /**
     * Keyed by post_id rather than position, so a translation follows its post if the list is
     * reordered; setData does not clear it.
     */
    private val translations = HashMap<Int, String>()
    var translateListener: NewsFeedClickListener? = null
    var listenPostListener: ListenPostClickListener? = null
    var commentListenPostListener: ListenPostClickListener? = null
    var exoPlayer: ExoPlayer? = null

    fun setData(list: List<NewsFeedData>) {
        feedList.clear()
        feedList.addAll(list)
        notifyDataSetChanged()
    }

    fun setTranslation(position: Int, translation: String, targetCode: String) {
        translations[feedList[position].post_id] = translation
        feedList[position].is_showing_translated = true
        // The header takes row 0, so list index 2 is redrawn at row 3.
        notifyItemChanged(position + 1)
    }

    fun stopMedia() {
        exoPlayer?.stop()
    }

    /** Marks every post as not playing. */
    fun clearStoryAudio() {
        for (data in feedList) data.isAudioPlaying = false
        notifyDataSetChanged()
    }

    override fun getItemCount() = feedList.size + 1

    /**
     * Type 0 is the header, built as an empty plain View; type 1 inflates a post row.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
        if (viewType == 0) View(context) else LayoutInflater.from(context).inflate(R.layout.item_hashtag_post, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) return
        val post = feedList[position - 1]
        holder.itemView.findViewById<TextView>(R.id.tvAuthorName).text = post.author_name
        // A post flagged as translated falls back to its own body when no translation is stored
        // for its post_id.
        holder.itemView.findViewById<TextView>(R.id.tvPostBody).text =
            if (post.is_showing_translated) translations[post.post_id] ?: post.body else post.body
        val like = holder.itemView.findViewById<TextView>(R.id.llLike)
        like.text = context.getString(R.string.hashtag_likes, post.simple_like_count)
        // The position is read at tap time, so the index stays right after earlier rows are
        // inserted; a tap on row 4 reports index 3.
        like.setOnClickListener { clickListener.onLikeUnlike(it, holder.bindingAdapterPosition - 1, null) }
    }
}
