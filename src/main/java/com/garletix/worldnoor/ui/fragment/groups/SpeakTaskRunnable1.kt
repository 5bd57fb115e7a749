/*
 * Runs the wrapped SpeakPollRunnable1 each time it is itself run.
 */
package com.garletix.worldnoor.ui.fragment.groups

internal class SpeakTaskRunnable1(private val mRunnable: SpeakPollRunnable1) : Runnable {
    override fun run() {
        mRunnable.run()
    }


}
