package com.garletix.worldnoor.listener

/**
 * Single no-argument callback for a back press in this feed.
 */
interface HiddenNewsFeedFragmentBackListener {
    fun onHiddenNewsFeedBackPressed()
}
