package com.garletix.worldnoor.di

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the whole process (ProcessLifecycleOwner): tells MyApplication when the app comes to the
 * foreground (ON_START) and when it goes to the background (ON_STOP).
 */
class AppLifecycleObserver(private val application: MyApplication) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        application.onAppForegrounded()
    }

    override fun onStop(owner: LifecycleOwner) {
        application.onAppBackgrounded()
    }
}
