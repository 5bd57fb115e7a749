/*
 * Holds one user's profile and location fields plus friendship and block flags; Serializable
 * allows whole instances to go through Java serialization.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * Only the four relationship flags are var; is_blocked_by_me defaults to false when omitted.
 */
data class Users(
    val author_name: String?,
    val profile_image: String?,
    val user_id: Int,
    val city: String?,
    val username: String?,
    val state_name: String?,
    val country_name: String?,
    val city_name: String?,
    var can_i_send_fr: Boolean,
    var is_my_friend: Boolean,
    var already_sent_friend_req: Boolean,
    val address: String?,
    var is_blocked_by_me:Boolean=false
)
    : Serializable
