/*
 * Gson-mapped reply envelope whose data field carries a NotificationSettings object.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class NotificationsSettingsResponse(
    @b("action")
    val action: String,
    @b("meta")
    val meta: Meta,
    @b("data")
    val data: NotificationSettings
)
