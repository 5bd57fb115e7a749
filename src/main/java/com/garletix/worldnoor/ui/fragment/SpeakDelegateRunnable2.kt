/*
 * Runnable that forwards each run call to the wrapped SpeakTickRunnable2.
 */
package com.garletix.worldnoor.ui.fragment

internal class SpeakDelegateRunnable2(private val mRunnable: SpeakTickRunnable2) : Runnable {
    override fun run() {
       mRunnable.run()
    }
}
