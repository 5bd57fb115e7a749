/*
 * Posting this runs the wrapped SpeakRunnable2 unchanged.
 */
package com.garletix.worldnoor.ui.fragment

internal class SpeakWrapper2(private val runnable: SpeakRunnable2) : Runnable {
    override fun run() {
        runnable.run()
    }
}
