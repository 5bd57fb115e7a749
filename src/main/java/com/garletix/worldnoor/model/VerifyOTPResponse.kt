/*
 * Models an OTP verification reply; only meta has no default and must be supplied.
 */
package com.garletix.worldnoor.model

data class VerifyOTPResponse(
    val action: String? = "",
    val data: OTPData? = null,
    val meta: Meta
)
