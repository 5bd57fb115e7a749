package com.garletix.worldnoor.listener

/**
 * Reports the adapter position where the load-more replies action was triggered.
 */
interface CommentRepliesAdapterClickListener {
    fun onLoadMoreRepliesClicked(recyclerPosition: Int)
}
