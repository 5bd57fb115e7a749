/*
 * Reply envelope pairing an action and meta with optional friend-request category data.
 */
package com.garletix.worldnoor.model

data class NotificationsResponse(
    val action: String,
    val meta: Meta,
    val data: FriendRequestCategories?
)
