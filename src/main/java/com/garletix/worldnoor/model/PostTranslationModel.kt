/*
 * Holds a list of PostTranslation entries with Meta; action defaults to an empty string but also
 * accepts null.
 */
package com.garletix.worldnoor.model

data class PostTranslationModel (
    val action : String? = "",
    val data: ArrayList<PostTranslation>,
    val meta: Meta
)
