package com.garletix.worldnoor.listener

/**
 * Callback that receives the URL string of a converted video.
 */
interface ConvertedVideoListener {
    fun onVideoConverted(url: String)
}
