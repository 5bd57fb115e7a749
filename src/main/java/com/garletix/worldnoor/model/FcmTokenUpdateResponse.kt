/*
 * Wraps an action string, a Meta and one FcmTokenUpdateResponseData record.
 */
package com.garletix.worldnoor.model

data class FcmTokenUpdateResponse(
    val action: String,
    val `data`: FcmTokenUpdateResponseData,
    val meta: Meta
)
