package com.garletix.worldnoor.ringtone

import android.media.AudioManager
import android.media.Ringtone
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

/**
 * The tones of a call, shared by the call services and screens: the incoming ringtone, and the
 * repeating tone a caller hears (ringback, busy, call waiting).
 */
object CallTune {
    @JvmField
    var ringtone: Ringtone? = null
    @JvmField
    var toneGenerator: ToneGenerator? = null
    @JvmField
    var toneHandler: Handler? = null
    @JvmField
    var dialtuneRunnable: Runnable = Runnable {}
    /** Set when a call push opened the chat socket, which is closed again when that call ends. */
    @JvmField
    var isSocketFromPush = false
    @JvmField
    var isInCall = false

    /** Plays the tone for toneMillis every intervalMillis until toneGenerator is stopped. */
    @JvmStatic
    fun playTone(intervalMillis: Int, toneMillis: Int, volume: Int) {
        toneGenerator = ToneGenerator(AudioManager.STREAM_VOICE_CALL, volume)
        toneHandler = Handler(Looper.getMainLooper())
        dialtuneRunnable = object : Runnable {
            override fun run() {
                toneGenerator?.startTone(ToneGenerator.TONE_SUP_DIAL, toneMillis)
                toneHandler?.postDelayed(this, intervalMillis.toLong())
            }
        }
        toneHandler?.post(dialtuneRunnable)
    }
}
