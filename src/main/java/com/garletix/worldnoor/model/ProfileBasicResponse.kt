/*
 * Wraps one ProfileBasicData with an action string and Meta.
 */
package com.garletix.worldnoor.model

data class ProfileBasicResponse (
    val action: String,
    val meta: Meta,
    val data: ProfileBasicData
)
