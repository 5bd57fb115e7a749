/*
 * Holds one post's data as a Kotlin data class: author details, body, counts, attached files and
 * comments, link preview, shared post and live-stream details. It also carries mutable state flags
 * for audio playback, translation display and comment media selection. Two properties carry a Gson
 * serialized-name annotation, imported under the alias b, which names the same key as the
 * property.
 */
package com.garletix.worldnoor.database.entity

import com.google.gson.annotations.SerializedName as b
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.SharedPost

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two posts that
 * differ only in a flag such as isAudioPlaying compare unequal. The defaults, such as
 * reactionCount's 0, apply only when a Kotlin constructor call omits that argument.
 */
data class ReelsAndShortVideos(
    var post_id: Int,
    var author_name: String,
    var profile_image: String?,
    var username: String,
    var author_id: Int,
    var posted_on: String,
    var post_type: String,
    var privacy_type: String="",
    var posted_time_ago: String,
    var post_type_color_code: String,
    var body: String,
    var location: String,
    var simple_like_count: Int,
    var simple_dislike_count: Int,
    var comments_count: Int,
    var shares_count: Int,
    var post_files: ArrayList<PostFileData>,
    var comments: ArrayList<CommentFileData>,
    var isLiked: Boolean,
    @b("reactionCount")
    var reactionCount: Int? = 0,
    var isDisliked: Boolean,
    var language: LanguageData?,
    var isAudioPlaying: Boolean,
    var isSharePostAudioPlaying: Boolean,
    var auto_translate: Boolean,
    var is_showing_translated: Boolean,
    var is_showing_shared_translated: Boolean,
    var original_body: String?,
    var listen_post_as_file: String?,
    var isCommentVideoSelected: Boolean,
    var isCommentAudioSelected: Boolean,
    var isCommentGalleryAudioSelected: Boolean,
    var commentVideoPath: String?,
    var link: String?,
    var link_title: String?,
    var link_meta: String?,
    var link_image: String?,
    var shared_post: SharedPost?,
    var live_stream_session_id: String?,
    var live_stream_thumbnail_url: String?,
    var live_stream_recording_url: String?,
    var is_live: Int?,
    var saved_item_id: Int?,
    val str_id : String?= "",
    val page_slug : String? = "",
    val page_title : String? = "",
    @b("isAuthorFriendOfViewer")
    var isAuthorFriendOfViewer: String? = ""


)
