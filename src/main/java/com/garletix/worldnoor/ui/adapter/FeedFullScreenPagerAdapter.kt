/*
 * Pages through one post's files. Only a video file at currentPosition gets a player from
 * FullScreenMediaHolder.playVideo, started at 0 ms. The adapter keeps that player in player and
 * releases the previous one first. Every other file goes through the image branch, and a long
 * press on the image asks downloadListener for the file.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.listener.MediaDownloadListener
import com.garletix.worldnoor.listener.PlayNextVideoListener
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.utils.Globals
import com.google.android.exoplayer2.ExoPlayer

/**
 * The files of one post, one page each. Only the page at currentPosition plays its video; the
 * player of the page shown before is released when another page is bound.
 */
class FeedFullScreenPagerAdapter(
    private val context: Context,
    private val files: ArrayList<PostFileData>,
    private val downloadListener: MediaDownloadListener,
    private val playNextListener: PlayNextVideoListener?
) : RecyclerView.Adapter<FullScreenMediaHolder>() {

    /**
     * Must be set before a page binds for that page's video to play.
     */
    var currentPosition = 0
    var player: ExoPlayer? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FullScreenMediaHolder.create(parent)

    override fun getItemCount() = files.size

    override fun onBindViewHolder(holder: FullScreenMediaHolder, position: Int) {
        val file = files[position]
        // A video on any other page takes the image branch; with currentPosition 2, a video at
        // page 0 binds as an image.
        if (file.file_type.contains("video") && position == currentPosition) {
            // Releasing first keeps at most one player alive in this adapter.
            player?.release()
            player = holder.playVideo(context, file.file_path, 0L, playNextListener)
        } else {
            holder.showImage()
            Globals.setImage(context, file.file_path, holder.ivImage)
        }
        // Passes false as the download call's second argument; returning true marks the long press
        // as handled.
        holder.ivImage.setOnLongClickListener {
            downloadListener.onDownloadFile(file.file_path, false)
            true
        }
    }
}
