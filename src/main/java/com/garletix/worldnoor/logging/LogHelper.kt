package com.garletix.worldnoor.logging

import android.util.Log

/** Log lines of the story viewer; an error line is written only when [show] is true. */
object LogHelper {
    fun error(tag: String, message: String, show: Boolean) {
        if (show) Log.e(tag, message)
    }

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
