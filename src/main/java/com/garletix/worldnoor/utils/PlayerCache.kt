package com.garletix.worldnoor.utils

import com.google.android.exoplayer2.ExoPlayer

/**
 * The players of the watch-videos rows, by row position. The tracker stops them all (when the
 * screen pauses); the row in view is started again on resume.
 */
object PlayerCache {
    val players = HashMap<Int, ExoPlayer>()
    val tracker = Tracker()

    class Tracker {
        fun release() = players.values.forEach { it.playWhenReady = false }
    }
}
