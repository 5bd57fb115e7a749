package com.garletix.worldnoor.model

/**
 * The user who sent a notification or friend request.
 */
data class Sender(
    val id: Int,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val profile_image: String?
)
