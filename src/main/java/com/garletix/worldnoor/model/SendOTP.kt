/*
 * A single nullable flag that defaults to false when not supplied.
 */
package com.garletix.worldnoor.model

data class SendOTP(val otp_screen:Boolean? = false)
