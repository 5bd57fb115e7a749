/*
 * Immutable wrapper around one image string; data-class equality compares only that string.
 */
package com.garletix.worldnoor.model

data class PictureBackgroundModel(
    val image:String
)
