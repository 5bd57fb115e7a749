/*
 * Holds one notification read from JSON: Gson fills each property from the key named in its
 * annotation, imported under the alias b, so renaming a property leaves the mapping unchanged.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class CommonNotificationModel(
    @b("id")
    val id: Int,
    @b("post_id")
    val postId: Int,
    @b("senderId")
    val senderId: Int,
    @b("type")
    val type: String,
    @b("is_seen")
    val is_seen: Int,
    @b("is_read")
    val is_read: Int,
    @b("profile_image_thumbnail")
    val profile_image_thumbnail: String?,
    @b("is_generic_notification")
    val is_generic_notification: Boolean,
    @b("created_at")
    val created_at: String,
    @b("text")
    val text: String?
)
