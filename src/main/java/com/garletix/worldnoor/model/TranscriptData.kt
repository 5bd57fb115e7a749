/*
 * Pairs a transcript string with its translated transcript; neither may be null.
 */
package com.garletix.worldnoor.model

data class TranscriptData(val transcript: String, val translated_transcript: String)
