/*
 * Describes one clip and its author; because it implements Serializable, every field type,
 * including AutherDataList, must also be serializable.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class VideoClipsData(

    val id : Int?,
    val body: String?,
    var path: String?,
    val thumbnail_path: String?,
    var translatedVideoLink:String?,
    var is_showing_translated_video:Boolean?,
    val overlay_color: String,
    val user_id: String?,
    val created_at: String?,
    val views_count: String?,
    val has_speech_to_text: Boolean?,
    val file_language_id: String?,
    val processing_status: String?,
    val language_name_readable: String?,
    val author: AutherDataList?

):Serializable
