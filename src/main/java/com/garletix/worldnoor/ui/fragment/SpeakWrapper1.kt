/*
 * Posting this runs the wrapped SpeakRunnable1 unchanged.
 */
package com.garletix.worldnoor.ui.fragment

internal class SpeakWrapper1(private val runnable: SpeakRunnable1) : Runnable {
    override fun run() {
        runnable.run()
    }
}
