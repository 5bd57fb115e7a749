/*
 * Holds one liked page: its page_id, title, name and profile string.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class LikedPage (
    @b("page_id")
    val pageId: Int,
    val title: String,
    val name: String,
    val profile: String,
)
