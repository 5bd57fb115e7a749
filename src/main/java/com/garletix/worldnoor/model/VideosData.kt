/*
 * Describes one video with its file, thumbnail, author and engagement fields, and implements
 * Serializable so a whole item can be serialized.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class VideosData(
    val id: Int,
    val file_type: String,
    val file_path: String,
    val file_translation_link: String?,  // only if available
    var translatedVideoLink: String?,
    val thumbnail_path: String?,
    val posted_time_ago: String,
    val views_count: String,
    val simple_like_count: String,
    val simple_dislike_count: String,
    val comments_count: String,
    val shares_count: String,
    val has_speech_to_text: Boolean,
    val author_name: String,
    val author_username: String,
    val author_profile_image: String?
) : Serializable
