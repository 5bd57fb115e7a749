/*
 * Holds one file attached to a post, with its paths, speech-to-text text, translated media links
 * and flags for what to show.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

data class PostFilesNEW(
    val id: Int,
    var file_type: String,
    var post_id: Int,
    var file_path: String,
    var created_at: String,
    var updated_at: String,
    var speech_to_text: String?,
    @b("speech_to_text_TRANSLATION")
    var speech_to_text_TRANSLATION: String?,
    var language_id: Int,
    var has_correct_file_path: Int,
    var processing_status: String,
    var file_translation_link: String?,
    var translatedVideoLink: String?,
    var translatedAudioLink: String?,
    var is_showing_translated_video: Boolean,
    var is_showing_translated_audio: Boolean,
    var thumbnail: String?,
    var thumbnail_path: String?,
    @b("has_speech_to_text")
    var has_speech_to_text: Int,
    var original_name:String?,
    var size:Long?

    ):Serializable
