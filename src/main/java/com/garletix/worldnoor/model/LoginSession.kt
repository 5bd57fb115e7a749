/*
 * Records one session with integer ids, a token, device IP and user agent, a verification code, OS
 * and location text and string timestamps, while is_verified and remember are plain Int fields.
 */
package com.garletix.worldnoor.model

data class LoginSession(
    val id: Int,
    val token: String,
    val user_id: Int,
    val device_ip: String,
    val device_user_agent: String,
    val verification_code: String,
    val is_verified: Int,
    val remember: Int,
    val created_at: String,
    val updated_at: String,
    val os: String,
    val readable_location: String
)
