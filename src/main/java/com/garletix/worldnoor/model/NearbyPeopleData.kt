package com.garletix.worldnoor.model

/**
 * A user found near the given location. is_my_friend is "true" or "false" as text.
 */
data class NearbyPeopleData(
    val id: Int,
    val user_id: Int,
    val firstname: String?,
    val lastname: String?,
    val author_name: String,
    val profile_image: String?,
    val lat: String,
    val longitude: String,
    val distance_in_km: String,
    private val is_my_friend: String,
    val can_i_send_fr: Boolean
) {
    fun is_my_friend() = is_my_friend
}
