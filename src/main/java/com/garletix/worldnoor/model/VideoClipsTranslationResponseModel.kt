/*
 * Pairs an action string and Meta with a non-null VideoClipsTranslationData that holds the url.
 */
package com.garletix.worldnoor.model

data class VideoClipsTranslationResponseModel(

    val action: String,
    val meta: Meta,
    val data: VideoClipsTranslationData,

    )
