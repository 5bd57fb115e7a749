/*
 * Wraps a single integer otp_id, keeping its snake_case field name.
 */
package com.garletix.worldnoor.model

data class OtpId(
    val otp_id : Int
)
