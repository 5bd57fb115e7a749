/*
 * Holds one friend request entry with its ids, sender, seen and read flags and text; only is_seen
 * and text are var, so they can be updated in place.
 */
package com.garletix.worldnoor.model

data class FriendRequestsData(
    val id : Int,
    val post_id : Int?,
    val user_id: Int,
    val sender_id: Int,
    val type: String,
    var is_seen: String,
    val is_read: String,
    var text: String?,
    val context: String,
    val data_id:String?,
    val additional_data:String?,
    val created_at:String,
    val sender: Sender?)
