/*
 * Base PeerConnection.Observer whose four overrides each write one debug line naming the callback
 * and its argument, under the tag given to the constructor.
 */
package com.example.kalam_android.webrtc

import android.util.Log
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

/**
 * Logs each peer connection event under the given tag; callers override the events they act on.
 */
open class CustomPeerConnectionObserver(private val logTag: String) : PeerConnection.Observer {

    /**
     * The parameters are non-null Kotlin types, so Kotlin checks them on entry. A null passed from
     * the Java side throws there instead of being logged.
     */
    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
        Log.d(logTag, "onSignalingChange() called with: signalingState = [$signalingState]")
    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        Log.d(logTag, "onIceConnectionChange() called with: iceConnectionState = [$iceConnectionState]")
    }

    override fun onIceCandidate(iceCandidate: IceCandidate) {
        Log.d(logTag, "onIceCandidate() called with: iceCandidate = [$iceCandidate]")
    }

    override fun onAddStream(mediaStream: MediaStream) {
        Log.d(logTag, "onAddStream() called with: mediaStream = [$mediaStream]")
    }
}
