/*
 * Holds one shared post as read-only properties. Some of them, such as shared_post_id,
 * comments_count, the link fields and post_files, are nullable and may be absent. comments is a
 * non-null java.util.ArrayList whose contents can still change.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

/**
 * As a data class, equals, hashCode and copy cover every property, so changing the contents of
 * comments also changes equality and hash.
 */
data class SharedPostDetail(
    val post_id: Int,
    val author_name: String,
    val profile_image: String,
    val username: String,
    val author_gender: String,
    val author_id: Int,
    val posted_on: String,
    val post_type: String,
    val post_type_color_code: String,
    val body: String,
    val location: String,
    val simple_like_count: Int,
    val simple_dislike_count: Int,
    val shares_count: Int,
    val shared_post_id: Int?,
    val comments_count: Int?,
    val privacy_type: String,
    val contact_group_id: Int?,
    val link: String?,
    val link_title: String?,
    val link_meta: String?,
    val link_image: String?,
    val publish_status: String,
    val language_id: Int?,
    val live_stream_thumbnail_url: String,
    val live_stream_recording_url: String?,
    val is_live: Int,
    val listen_post_url: Boolean,
    val listen_post_as_file: Boolean,
    val listen_post_translated_as_file: Boolean,
    val posted_time_ago: String,
    val post_files: List<PostFileData>?,
    val comments: ArrayList<CommentFileData>,
    val you_are_tagged: Boolean,
    val language_direction: String,
    val auto_translate: Boolean
)
