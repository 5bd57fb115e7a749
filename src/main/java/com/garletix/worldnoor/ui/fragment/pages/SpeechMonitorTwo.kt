/*
 * Runs the same loop as SpeechMonitorOne: it polls the engine every 50 ms and, once speech ends or
 * the shared flag is set, sets the flag, calls stopSpeaking once and stops reposting. Setting the
 * flag first means a throwing stopSpeaking is not retried.
 */
package com.garletix.worldnoor.ui.fragment.pages

import android.os.Handler
import com.garletix.worldnoor.utils.D
import kotlin.jvm.internal.Ref

internal class SpeechMonitorTwo(
        private val fragment: PageFeedFragment,
        private val stopThread: Ref.BooleanRef,
        private val itemPosition: Int,
        private val handler: Handler
) : Runnable {
    override fun run() {
        try {
            if (fragment.textToSpeech.isSpeaking && !stopThread.element) {
                D.d("TTS", "speaking....")
            } else {
                D.d("TTS", "quite....")
                stopThread.element = true
                fragment.stopSpeaking(itemPosition)
            }
        } finally {
            if (!stopThread.element) {
                handler.postDelayed(this, 50)
            }
        }
    }
}
