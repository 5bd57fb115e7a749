/*
 * Checks a NewsFeedFragment's textToSpeech every 50 ms through the handler. When speech has ended
 * or the shared stop flag is set, it sets the flag, calls stopSpeaking(itemPosition), and the
 * finally block posts no further run.
 */
package com.garletix.worldnoor.ui.fragment

import android.os.Handler
import com.garletix.worldnoor.utils.D
import kotlin.jvm.internal.Ref

class SpeakTickRunnable2(
    private val fragment: NewsFeedFragment,
    private val stopThread: Ref.BooleanRef,
    private val itemPosition: Int,
    private val handler: Handler
) : Runnable
{

    override fun run() {
        try{
            if(fragment.textToSpeech.isSpeaking && !stopThread.element){
                D.d("TTS", "speaking....")
            }
            else{
                D.d("TTS", "quite....")
                stopThread.element = true
                fragment.stopSpeaking(itemPosition)
            }
        }
        finally {
            if(!stopThread.element) handler.postDelayed(this, 50)
        }
    }

}
