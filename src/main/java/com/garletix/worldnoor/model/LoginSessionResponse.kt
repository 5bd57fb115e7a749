/*
 * Response shape that pairs an action string and a Meta with a list of LoginSession entries.
 */
package com.garletix.worldnoor.model

data class LoginSessionResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<LoginSession>
)
