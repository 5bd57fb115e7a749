/*
 * Holds a single post as an immutable record, with the shared post, its author, its attached files
 * and its comments held in their own types.
 */
package com.garletix.worldnoor.model

/**
 * Equality, hashCode, toString and copy are built from every constructor property. Comments is a
 * mutable ArrayList behind a val, so adding to it changes the instance's equality and hash. The
 * post_files, contact group, link and live-stream fields can be null and must be checked before
 * use.
 */
data class SharePostDatum(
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
    val shared_post_id: Int,
    val comments_count: Int,
    val privacy_type: String,
    val contact_group_id: Int?,
    val link: String?,
    val link_title: String?,
    val link_meta: String?,
    val link_image: String?,
    val publish_status: String,
    val language_id: Int,
    val live_stream_session_id: Int?,
    val live_stream_thumbnail_url: String?,
    val live_stream_recording_url: String?,
    val is_live: Int,
    val shared_post: SharedPostDetail,
    val listen_post_url: String,
    val listen_post_as_file: String,
    val listen_post_translated_as_file: String,
    val posted_time_ago: String,
    val post_files: List<PostFileData>?,
    val comments: ArrayList<CommentFileData>,
    val you_are_tagged: Boolean,
    val original_body: String,
    val language_direction: String,
    val auto_translate: Boolean,
    val author: AuthorDetail
)
