/*
 * Holds a transcript reply as three non-null parts: an action string, its meta and its transcript
 * data.
 */
package com.garletix.worldnoor.model

data class VideoTranscriptResponseModel(
    val action: String,
    val meta: Meta,
    val data: TranscriptData
)
