/*
 * Carries only an action string and Meta, with no data field.
 */
package com.garletix.worldnoor.model

data class DeletePostResponse(
    val action: String,
    val meta: Meta
)
