/*
 * Holds one comment on a story; every field is nullable and defaulted, with ids at -1 and text at
 * empty.
 */
package com.garletix.worldnoor.model

data class StoriesComments(
    val id: Long?=-1,
    val user_id: Long?=-1,
    val author_name: String?="",
    val author_profile_picture: String?="",
    val comment_body: String?="",
    val eta_time: String?=""
)
