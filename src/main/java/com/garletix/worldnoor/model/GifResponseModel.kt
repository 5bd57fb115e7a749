/*
 * Response with an action, meta and a non-null list of GifData entries.
 */
package com.garletix.worldnoor.model

data class GifResponseModel(
    val action: String,
    val meta: Meta,
    val data: ArrayList<GifData>
)
