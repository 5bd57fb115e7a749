/*
 * Holds a nullable NewsFeedData that Gson maps from the JSON key post.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class RealDetails(
    @b("post")
    val post: NewsFeedData?
)
