package com.garletix.worldnoor.model

/**
 * Per-field privacy of a profile: "private", "friends" or anything else for public.
 */
data class Settings(
    val dob_privacy: String?,
    val phone_privacy: String?
)
