/*
 * Describes one GIF by its integer id, path string and title.
 */
package com.garletix.worldnoor.model

data class GifData(
    val id: Int,
    val gif_path: String,
    val title: String
)
