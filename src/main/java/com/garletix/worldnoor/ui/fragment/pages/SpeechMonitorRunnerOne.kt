/*
 * Forwards run to the wrapped SpeechMonitorOne; a null monitor throws.
 */
package com.garletix.worldnoor.ui.fragment.pages

internal class SpeechMonitorRunnerOne(private val monitor: SpeechMonitorOne?) : Runnable {
    override fun run() {
        monitor!!.run()
    }
}
