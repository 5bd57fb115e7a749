/*
 * Polls the fragment's speech engine through a Handler until speech ends or the shared stopThread
 * flag becomes true. It then calls ProfileFragment.stopSpeaking once for itemPosition.
 */
package com.garletix.worldnoor.ui.fragment

import android.os.Handler

import com.garletix.worldnoor.utils.D

// Re-posts itself every 50 ms while text-to-speech is speaking, then stops speaking for the item.
class SpeakRunnable2(
        private val fragment: ProfileFragment,
        private val stopThread:kotlin.jvm.internal.Ref.BooleanRef,
        private val itemPosition: Int,
        private val handler: Handler
                    ) : Runnable {
        override fun run() {
            try {
                if (fragment.textToSpeech.isSpeaking && stopThread.element != true)
                    D.d("TTS", "speaking....")
                else {
                    D.d("TTS", "quite....")
                    // Setting the flag here keeps the finally block from scheduling another run.
                    stopThread.element = true
                    fragment.stopSpeaking(itemPosition)
                }
            } finally {
                if (stopThread.element != true) {
                    handler.postDelayed(this, 50)
                }
            }
        }
    }
