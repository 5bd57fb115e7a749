package com.garletix.worldnoor.model

/**
 * Answer to register; data carries the new session's token and verification code.
 */
data class SignUpResponse(
    val action: String,
    val meta: Meta,
    val data: SignUpData?
)
