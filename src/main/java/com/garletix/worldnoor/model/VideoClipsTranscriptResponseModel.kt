/*
 * Wraps an action string and Meta around a non-null ClipsTranscriptData payload.
 */
package com.garletix.worldnoor.model

data class VideoClipsTranscriptResponseModel(

    val action: String,
    val meta: Meta,
    val data: ClipsTranscriptData
)
