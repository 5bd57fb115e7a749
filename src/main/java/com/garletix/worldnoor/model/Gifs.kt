/*
 * Links an integer id and a type string to an integer imgId.
 */
package com.garletix.worldnoor.model

data class Gifs(
    val id: Int,
    val type: String,
    val imgId: Int
)
