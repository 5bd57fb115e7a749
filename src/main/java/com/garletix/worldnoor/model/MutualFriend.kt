/*
 * Holds one user profile as fifteen non-null String properties, ids and dates included, named in
 * snake_case with no SerializedName annotations.
 */
package com.garletix.worldnoor.model

data class MutualFriend(
    val about_me: String,
    val city: String,
    val country_id: String,
    val cover_image: String,
    val dob: String,
    val email: String,
    val firstname: String,
    val gender: String,
    val hide_status: String,
    val id: String,
    val lastname: String,
    val phone: String,
    val profile_image: String,
    val status_id: String,
    val username: String
)
