/*
 * Pairs an action string and Meta with data typed only as Any.
 */
package com.garletix.worldnoor.model

data class ResetPasswordPinResponse(
    val action: String,
    val meta: Meta,
    val data: Any
)
