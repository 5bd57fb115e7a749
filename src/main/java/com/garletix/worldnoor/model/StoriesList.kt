/*
 * Describes one story as a Serializable data class, so Java serialization can write it whole. Gson
 * fills the annotated fields from the JSON keys given, including reationsTypesMobile into
 * reactionsTypes.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * path and thumbnail_path have no default, so every constructor call must pass them. The var
 * fields, such as translation and language choice, can change after parsing.
 */
data class StoriesList(
    val id: Int?=null,
     val body: String?="",
    var path: String?,
    val thumbnail_path: String?,
    var translatedVideoLink: String? = "",
    var is_showing_translated_video: Boolean? = false,
    @com.google.gson.annotations.SerializedName("commentCount")
    var commentCount: Int = 0,
    @com.google.gson.annotations.SerializedName("reactionCount")
    var reactionCount: Int?=0,
    @com.google.gson.annotations.SerializedName("comments")
    var comments: ArrayList<CommentFileData> = ArrayList(),
    @com.google.gson.annotations.SerializedName("reationsTypesMobile")
    var reactionsTypes: ArrayList<ReactionsDataList>? = null,
    @com.google.gson.annotations.SerializedName("isReaction")
    var isReaction: String?=null,
    var enableView: Boolean = false,
    var language_name: String = "Select Language",
    var language_id: Int = 0,
    val overlay_color: String?=null,
    val user_id: String?=null,
    val created_at: String?=null,
    val views_count: String?=null,
    val has_speech_to_text: Boolean?=false,
    val file_language_id: String?=null,
    val processing_status: String?=null,
    val language_name_readable: String?=null,
    val author: AutherList?=null,
    val thumbnail: String?="" ,
    var post_type: String? = "",
    var color_code: String? = ""
    ):Serializable {
    /**
     * The property isReaction already gets a JVM setter named setReaction, and both erase to the
     * same String parameter. The JvmName avoids that clash.
     */
    @JvmName("putReaction") fun setReaction(reaction: String) { isReaction = reaction }
}
