/*
 * The token and verification code that register returns inside SignUpResponse.
 */
package com.garletix.worldnoor.model

data class SignUpData(
    val token: String,
    val verification_code: Int
)
