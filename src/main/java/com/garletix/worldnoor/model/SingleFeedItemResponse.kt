package com.garletix.worldnoor.model

/**
 * One news feed item, fetched by its post id.
 */
data class SingleFeedItemResponse(
    val action: String,
    val meta: Meta,
    val data: NewsFeedData?
)
