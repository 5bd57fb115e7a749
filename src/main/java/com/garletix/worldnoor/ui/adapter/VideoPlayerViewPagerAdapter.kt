package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.listener.PlayNextVideoListener
import com.google.android.exoplayer2.ExoPlayer

/**
 * One video per page. Showing a page releases the previous player and plays the new one; the
 * first page played starts at startPosition, later ones from the beginning.
 */
class VideoPlayerViewPagerAdapter(
    private val context: Context,
    private val videoUrls: ArrayList<String>,
    private val playNextListener: PlayNextVideoListener?
) : RecyclerView.Adapter<FullScreenMediaHolder>() {

    var player: ExoPlayer? = null
    var startPosition = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FullScreenMediaHolder.create(parent)

    override fun getItemCount() = videoUrls.size

    override fun onBindViewHolder(holder: FullScreenMediaHolder, position: Int) {
    }

    override fun onViewAttachedToWindow(holder: FullScreenMediaHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        player?.release()
        player = holder.playVideo(context, videoUrls[position], startPosition, playNextListener)
        startPosition = 0L
    }
}
