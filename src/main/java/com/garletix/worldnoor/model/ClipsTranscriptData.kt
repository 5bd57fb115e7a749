/*
 * Holds a transcript, its translated text and a language id, all as non-null strings.
 */
package com.garletix.worldnoor.model

data class ClipsTranscriptData(
    val transcript: String,
    val transcript_translated: String,
    val language_id: String
)
