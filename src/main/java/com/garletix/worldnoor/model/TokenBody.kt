/*
 * Holds a required token and an is_mobile flag that defaults to null.
 */
package com.garletix.worldnoor.model

data class TokenBody(
    val token: String,
    val is_mobile: Boolean? = null
)
