/*
 * Describes one gallery image by its image string, type and name.
 */
package com.garletix.worldnoor.model

data class GalleryImageModel(
    val image: String,
    val type: String,
    val name: String
)
