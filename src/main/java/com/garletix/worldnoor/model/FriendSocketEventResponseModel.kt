/*
 * Holds a friend status string with integer id, sender_user_id, to_id and from_id.
 */
package com.garletix.worldnoor.model

data class FriendSocketEventResponseModel(
    val friend_status: String,
    val id: Int,
    val sender_user_id: Int,
    val to_id: Int,
    val from_id: Int
) {

}
