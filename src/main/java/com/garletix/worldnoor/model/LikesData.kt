/*
 * Holds a user's id, first and last name and profile image string.
 */
package com.garletix.worldnoor.model

data class LikesData(
    val user_id: Int,
    val firstname: String,
    val lastname: String,
    val profile_image: String

)
