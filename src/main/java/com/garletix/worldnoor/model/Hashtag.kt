package com.garletix.worldnoor.model

/**
 * Every field is defaulted, which lets HashTagDetailsData use Hashtag() as its default.
 */
data class Hashtag(
        val created_at: String? = "",
        val id: Int? = 0,
        val name: String? = "",
        val updated_at: String? = ""
)
