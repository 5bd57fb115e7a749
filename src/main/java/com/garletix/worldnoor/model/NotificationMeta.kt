/*
 * Holds the post and owner ids nested in a Notification.
 */
package com.garletix.worldnoor.model

data class NotificationMeta(val post_id:Int, val owner_id:Int)
