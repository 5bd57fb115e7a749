/*
 * Response that pairs an action and meta with notification data holding the list.
 */
package com.garletix.worldnoor.model

data class GenericNotificationModel(
    val action: String,
    val meta: Meta,
    val data: GenericNotificationData
)
