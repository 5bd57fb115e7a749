/*
 * Wraps a non-null list of Notification items in one field.
 */
package com.garletix.worldnoor.model

data class GenericNotificationData(
    val notifications: ArrayList<Notification>
)
