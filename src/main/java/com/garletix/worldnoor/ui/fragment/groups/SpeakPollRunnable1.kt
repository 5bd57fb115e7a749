/*
 * Checks the fragment's speech engine each time it runs. While it speaks and the shared flag is
 * false, the runnable reposts itself on the handler. Otherwise it sets the flag, calls
 * stopSpeaking once, and stops reposting. A caller that sets the BooleanRef ends the loop on the
 * next run.
 */
package com.garletix.worldnoor.ui.fragment.groups

import android.os.Handler
import com.garletix.worldnoor.utils.D
import kotlin.jvm.internal.Ref

// Polls every 50 ms until speech ends, then stops speaking for the item.
class SpeakPollRunnable1(private val fragment: GroupFeedFragment,
                         private val stopThread: Ref.BooleanRef,
                         private val itemPosition: Int,
                         private val handler: Handler) : Runnable {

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
