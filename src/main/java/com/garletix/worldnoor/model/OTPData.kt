/*
 * Carries the nullable code_status string from an OTP response.
 */
package com.garletix.worldnoor.model

data class OTPData(
    val code_status: String? = ""
)
