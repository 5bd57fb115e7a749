package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.NewsFeedData

/** Opens a row's video full screen. */
interface VideoPreviewListener {
    fun openVideoPreview(position: Int, item: NewsFeedData)
}
