/*
 * Holds one stored token record: integer ids, token, device type and timestamp strings.
 */
package com.garletix.worldnoor.model

data class FcmTokenUpdateResponseData(
    val created_at: String,
    val device_type: String,
    val id: Int,
    val token: String,
    val updated_at: String,
    val user_id: Int
)
