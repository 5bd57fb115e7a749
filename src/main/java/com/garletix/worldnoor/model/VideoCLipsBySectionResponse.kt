/*
 * Wraps an action string and Meta around a VideoClipsCategoryList payload that may be null.
 */
package com.garletix.worldnoor.model

data class VideoCLipsBySectionResponse(

    val action:String,
    val meta: Meta,
    val data: VideoClipsCategoryList?
)
