/*
 * Runnable that forwards each run call to the wrapped SpeakTickRunnable1.
 */
package com.garletix.worldnoor.ui.fragment

internal class SpeakDelegateRunnable1(private val mRunnable: SpeakTickRunnable1) : Runnable {
    override fun run() {
        mRunnable.run()
    }
}
