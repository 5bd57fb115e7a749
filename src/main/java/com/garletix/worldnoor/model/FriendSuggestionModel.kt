/*
 * Describes one user with a string id, optional names, profile image, username and mutual friends.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

/**
 * Only mutualFriends has an explicit SerializedName key, and it matches the property name.
 */
data class FriendSuggestionModel(
    val firstname: String?,
    val id: String,
    val lastname: String?,
    @b("mutualFriends") val mutualFriends: List<MutualFriend>?,
    val profile_image: String?,
    val username: String?
)
