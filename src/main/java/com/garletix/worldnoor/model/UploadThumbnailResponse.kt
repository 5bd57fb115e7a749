/*
 * Carries a status flag, a message and a list of ThumbnailData.
 */
package com.garletix.worldnoor.model

data class UploadThumbnailResponse(
    val status: Boolean,
    val message: String,
    val data: ArrayList<ThumbnailData>
)
