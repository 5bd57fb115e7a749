/*
 * Forwards run to the wrapped SpeechMonitorTwo; a null monitor throws.
 */
package com.garletix.worldnoor.ui.fragment.pages

internal class SpeechMonitorRunnerTwo(private val monitor: SpeechMonitorTwo?) : Runnable {
    override fun run() {
        monitor!!.run()
    }
}
