/*
 * Holds a new password, its confirmation, pin, otp_id and phone together.
 */
package com.garletix.worldnoor.model

data class ResetPasswordPin(
    val new_password: String,
    val new_password_confirmation: String,
    val pin: String,
    val otp_id: String,
    val phone: String
)
