/*
 * Holds a user's profile fields, and the fields typed Any must be type-checked before callers use
 * them.
 */
package com.garletix.worldnoor.model

data class CompleteProfileModel(
    val about_me: Any,
    val country_code: Any,
    val cover_image: Any,
    val dob: String,
    val email: String,
    val firstname: String,
    val gender: String,
    val id: Int,
    val is_phone: Any,
    val lastname: String,
    val phone: Any,
    val profile_image: String
)
