package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.Notification

/**
 * Delivers each incoming Notification object to the implementer.
 */
interface OnNewGenericNotificationListener {
    fun onNewGenericNotification(notification: Notification)
}
