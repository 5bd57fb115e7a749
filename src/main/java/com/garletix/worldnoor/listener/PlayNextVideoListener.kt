package com.garletix.worldnoor.listener

/** Told by a video pager when the video at position has played to its end. */
interface PlayNextVideoListener {
    fun onPlayNextVideo(position: Int)
}
