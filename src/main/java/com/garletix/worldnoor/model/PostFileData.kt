/*
 * Describes one file attached to a post: its path, processing status, speech-to-text and
 * translated media links, thumbnail, and optional size and video dimensions.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization; the nullable
 * fields may be absent, while every other field must hold a value.
 */
data class PostFileData (
        val id: Int,
        var file_type: String,
        var post_id: Int,
        var file_path: String,
        var created_at: String,
        var updated_at: String,
        var speech_to_text: String?,
        var speech_to_text_TRANSLATION: String?,
        var language_id: Int,
        var has_correct_file_path: Int,
        var processing_status: String,
        var file_translation_link: String?,
        var translatedVideoLink: String?,

        var translatedAudioLink: String?,
        var is_showing_translated_video: Boolean,
        var is_showing_translated_audio: Boolean,
        var thumbnail: String,
        var thumbnail_path: String,
        var has_speech_to_text: Int,
        var original_name: String?,
        var size: Long?,
        var video_height:Float?,
        var video_width: Float?

) : Serializable
