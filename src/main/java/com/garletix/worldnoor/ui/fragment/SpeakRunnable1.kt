/*
 * Polls the fragment's speech engine through a Handler. stopThread is a flag shared with whoever
 * posted the runnable, and setting it to true ends the loop. When speech ends, the runnable resets
 * the row through ProfileFragment.stopSpeaking once.
 */
package com.garletix.worldnoor.ui.fragment

import android.os.Handler

import com.garletix.worldnoor.utils.D

// Re-posts itself every 50 ms while text-to-speech is speaking, then stops speaking for the item.
class SpeakRunnable1(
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
                // The flag is set first, so the finally block below does not post again.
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
