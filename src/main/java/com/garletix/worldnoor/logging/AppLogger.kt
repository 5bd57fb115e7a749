package com.garletix.worldnoor.logging

import android.util.Log

/** Debug log lines of the app. */
object AppLogger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
