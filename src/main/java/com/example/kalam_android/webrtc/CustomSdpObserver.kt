package com.example.kalam_android.webrtc

import android.util.Log
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Logs each SDP result under the given tag; callers override onCreateSuccess to use the description.
 */
open class CustomSdpObserver(private val logTag: String) : SdpObserver {

    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        Log.d(logTag, "onCreateSuccess() called with: sessionDescription = [$sessionDescription]")
    }

    override fun onSetSuccess() {
        Log.d(logTag, "onSetSuccess() called")
    }

    override fun onCreateFailure(s: String) {
        Log.d(logTag, "onCreateFailure() called with: s = [$s]")
    }

    override fun onSetFailure(s: String) {
        Log.d(logTag, "onSetFailure() called with: s = [$s]")
    }
}
