package com.garletix.worldnoor.listener

/**
 * Three callbacks, each receiving the position of the pager item.
 */
interface NewsFeedViewPagerClickListener {
    fun onViewOriginalClicked(position: Int)
    fun onViewTranscriptClicked(position: Int)
    fun onViewPagerClicked(position: Int)
}
