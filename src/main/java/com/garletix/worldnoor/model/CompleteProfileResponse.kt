/*
 * Wraps one CompleteProfileModel with an action string and Meta.
 */
package com.garletix.worldnoor.model

data class CompleteProfileResponse(
    val action: String,
    val meta: Meta,
    val data: CompleteProfileModel
)
