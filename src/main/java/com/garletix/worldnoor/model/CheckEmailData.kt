/*
 * Holds an optional code and message, both defaulting to empty strings when not passed.
 */
package com.garletix.worldnoor.model

data class CheckEmailData(
    val code: String? = "",
    val message: String? = "",
)
