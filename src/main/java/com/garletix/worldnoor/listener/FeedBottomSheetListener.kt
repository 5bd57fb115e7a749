package com.garletix.worldnoor.listener

/**
 * The method has an empty default body, so implementers may leave it out.
 */
interface FeedBottomSheetListener {
    fun showBottomSheetForPost(position: Int) {}
}
