package com.garletix.worldnoor.listener

/**
 * Reports the position of the tapped preview item.
 */
interface OnPostPreviewItemTap {
    fun onPostPreviewItemClick(position: Int)
}
