package com.garletix.worldnoor.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Times as the chat server takes them (the mute requests' muteNotificationTime). */
object DateUtils {
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))

    fun formatTime(millis: Long): String = formatDate(millis)
}
