package com.garletix.worldnoor.model

/**
 * Every field is nullable and defaulted, so HashTagDetailsData() can be built with no arguments at
 * all.
 */
data class HashTagDetailsData(
        val contributors_count: Int? = 0,
        val created_at: String? = "",
        val graph_data: List<GraphListModel>? = listOf(),
        val hash_tag_description: String? = "",
        val hash_tag_name: String? = "",
        val hashtag: Hashtag? = Hashtag(),
        val news_feed: Int? = 0,
        val posts_url: String? = ""
)
