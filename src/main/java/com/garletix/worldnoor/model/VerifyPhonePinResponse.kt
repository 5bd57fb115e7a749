/*
 * Carries a reply made of an action string, a Meta and an OtpId, all non-null.
 */
package com.garletix.worldnoor.model

data class VerifyPhonePinResponse(

    val action: String,
    val meta: Meta,
    val data: OtpId
)
