/*
 * Builds one Volley RequestQueue on the first getInstance call and returns that same holder on
 * every later call.
 */
package com.garletix.worldnoor.utils

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/** One Volley request queue for the app (NewsActivity's feed requests). */
class VolleySingleton private constructor(context: Context) {
    /**
     * Uses the application context, so the queue keeps no Activity alive.
     */
    val requestQueue: RequestQueue = Volley.newRequestQueue(context.applicationContext)

    companion object {
        @Volatile
        private var instance: VolleySingleton? = null

        // The volatile read skips the lock once the queue exists. The second check under the lock
        // stops two threads from building two queues.
        fun getInstance(context: Context) =
            instance ?: synchronized(this) { instance ?: VolleySingleton(context).also { instance = it } }
    }
}
