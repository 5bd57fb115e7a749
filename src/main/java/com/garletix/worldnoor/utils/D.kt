package com.garletix.worldnoor.utils

import android.util.Log

/** Log wrapper used across the app: d/e/i pass straight to android.util.Log. */
object D {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.toString())
    }
}
