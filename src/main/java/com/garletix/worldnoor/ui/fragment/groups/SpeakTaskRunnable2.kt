/*
 * Runs the wrapped SpeakPollRunnable2 each time it is itself run.
 */
package com.garletix.worldnoor.ui.fragment.groups

internal class SpeakTaskRunnable2(private val mRunnable: SpeakPollRunnable2) : Runnable {
    override fun run() {
        mRunnable.run()
    }


}
