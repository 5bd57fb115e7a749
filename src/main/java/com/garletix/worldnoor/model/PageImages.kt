/*
 * Holds one post's fields in a data class, so equals, hashCode, toString and copy are generated
 * from every constructor property listed below.
 */
package com.garletix.worldnoor.model

/**
 * Counts, ids and boolean flags are non-nullable and must always be given, while most text fields
 * may be null; comments is a required list, but post_files and tagged_users may be null.
 */
data class PageImages(
    val post_id: Int,
    val author_name: String?,
    val profile_image: String?,
    val username: String?,
    val author_id: Int,
    val posted_on: String?,
    val updated_on: String?,
    val post_type: String?,
    val post_type_color_code: String?,
    val body: String?,
    val location: String?,
    val simple_like_count: Int,
    val simple_dislike_count: Int,
    val comments_count: Int,
    val link: String?,
    val link_title: String?,
    val link_meta: String?,
    val link_image: String?,
    val language_id: String?,
    val publish_status: String?,
    val privacy_type: String?,
    val post_files: ArrayList<PagePostFiles>?,
    val listen_post_as_file: Boolean,
    val listen_post_translated_as_file: Boolean,
    val posted_time_ago: String?,
    val comments: ArrayList<String>,
    val language: Language,
    val isLiked: Boolean,
    val isDisliked: Boolean,
    val language_direction: String?,
    val auto_translate: Boolean,
    val tagged_users: ArrayList<String>?,
    val you_are_tagged : Boolean
)
