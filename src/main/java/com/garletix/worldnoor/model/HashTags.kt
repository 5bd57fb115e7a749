package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

/**
 * Unlike HashTagDetailsData, no field here is nullable or has a default value.
 */
data class HashTags(
        @b("news_feed") val newsFeed: ArrayList<NewsFeedData>,
        val hash_tag_name: String,
        val hash_tag_description: String

)
