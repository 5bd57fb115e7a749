/*
 * Response envelope with an action string, Meta, and image data that may be null.
 */
package com.garletix.worldnoor.model

data class ImagesBySectionResponse(
    val action: String,
    val meta: Meta,
    val data: ImagesCategoryList?
)
