/*
 * Holds an upload reply as three non-null parts: an action string, its meta and its upload data.
 */
package com.garletix.worldnoor.model

data class VideoClipsUploadResponseModel(
    val action: String,
    val meta: Meta,
    val data: UploadData
)
