/*
 * Carries one post record: its author, counts, link preview, live-stream, listen and translation
 * fields, files, comments and reactions. As a data class it gets value-based equals, hashCode,
 * copy and toString over all these properties.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson uses it,
 * leaving fields whose JSON keys are missing at their defaults. Keys match property names unless
 * annotated with b, the alias for Gson's SerializedName. Java serialization succeeds only if the
 * held PostFileData, CommentFileData, LanguageData and ReactionsDataList objects are Serializable
 * too. isAuthorFriendOfViewer alone defaults to null rather than an empty value.
 */
data class SharedPost(
  var post_id: Int? = 0,
  var author_name: String? = "",
  var profile_image: String? = "",
  var username: String? = "",
  var author_gender: String? = "",
  var author_id: Int? = 0,
  var posted_on: String? = "",
  var post_type: String? = "",
  var post_type_color_code: String? = "",
  var body: String? = "",
  var location: String = "",
  var simple_like_count: Int? = 0,
  var simple_dislike_count: Int? = 0,
  var shares_count: Int? = 0,
  var shared_post_id: Int? = 0,
  var comments_count: Long? = 0L,
  var privacy_type: String? = "",
  var contact_group_id: Int? = 0,
  var link: String? = "",
  var link_title: String? = "",
  var link_meta: String? = "",
  var link_image: String? = "",
  var publish_status: String? = "",
  var language_id: Int? = 0,
  var live_stream_session_id: String? = "",
  var live_stream_thumbnail_url: String? = "",
  var live_stream_recording_url: String? = "",
  var listen_post_url: Boolean? = false,
  var listen_post_as_file: Boolean? = false,
  var listen_post_translated_as_file: Boolean? = false,
  var posted_time_ago: String? = "",
  var post_files: ArrayList<PostFileData>? = arrayListOf(),
  var comments: ArrayList<CommentFileData> = arrayListOf(),
  var you_are_tagged: Boolean? = false,
  var original_body: String? = "",
  var language_direction: String? = "",
  var auto_translate: Boolean? = false,
  var language: LanguageData = LanguageData(),
   @b("isReaction") val isReaction: String? = "",
   @b("reactionsTypes") var reactionsTypes: ArrayList<ReactionsDataList>? = arrayListOf(),
   @b("isAuthorFriendOfViewer") var isAuthorFriendOfViewer: String? = null,
) : Serializable
