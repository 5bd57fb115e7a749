/*
 * Holds a post's id, body, original_body and auto_translate flag, all non-null.
 */
package com.garletix.worldnoor.model

data class PostTranslation(
        val id: Int,
        val body: String,
        val original_body: String,
        val auto_translate: Boolean
)
