/*
 * Holds one non-null url string, the payload of VideoClipsTranslationResponseModel.
 */
package com.garletix.worldnoor.model

data class VideoClipsTranslationData(
    val url: String
)
