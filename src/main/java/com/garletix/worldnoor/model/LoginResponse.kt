/*
 * Pairs an action string and a Meta block with login data that may be null.
 */
package com.garletix.worldnoor.model

data class LoginResponse( // user info
        val action: String,
        val meta: Meta,
        val data: LoginData?
)
