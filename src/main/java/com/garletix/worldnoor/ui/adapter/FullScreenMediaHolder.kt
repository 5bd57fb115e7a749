/*
 * Shows one full-screen pager page as either an image or a video played by a newly built
 * ExoPlayer. showImage detaches any player and swaps which view is visible. playVideo builds a new
 * player on every call, seeks to the saved start position and, when playback ends, reports the
 * holder's position as read at that moment to the listener. The holder keeps no reference to the
 * player, so the caller that receives it must stop and release it.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.PlayNextVideoListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * One full-screen page (item_for_video_player_pager): a picture, or a video that starts playing
 * from startPosition and, once it ends, tells the listener so the pager can move on.
 */
class FullScreenMediaHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ivImage: ImageView = view.findViewById(R.id.ivImage)
    val playerView: PlayerView = view.findViewById(R.id.playerView)

    fun showImage() {
        // Detaching the player stops a recycled page from keeping an earlier video attached behind
        // the image.
        playerView.player = null
        playerView.visibility = View.GONE
        ivImage.visibility = View.VISIBLE
    }

    fun playVideo(context: Context, url: String, startPosition: Long, listener: PlayNextVideoListener?): ExoPlayer {
        ivImage.visibility = View.GONE
        playerView.visibility = View.VISIBLE
        val player = ExoPlayer.Builder(context).build()
        playerView.player = player
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        player.prepare()
        // Seeking after prepare resumes at a saved offset in milliseconds; 0 starts from the
        // beginning.
        player.seekTo(startPosition)
        player.playWhenReady = true
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) listener?.onPlayNextVideo(bindingAdapterPosition)
            }
        })
        return player
    }

    companion object {
        fun create(parent: ViewGroup) = FullScreenMediaHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_for_video_player_pager, parent, false)
        )
    }
}
