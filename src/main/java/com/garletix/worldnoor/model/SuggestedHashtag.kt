/*
 * Every field is nullable and has a default, so a no-argument constructor call works.
 */
package com.garletix.worldnoor.model

data class SuggestedHashtag(
    val created_at: String? = null,
    val id: Int? = null,
    val name: String? = "",
    val post_count: Int? = 0,
    val updated_at: String? = ""
)
