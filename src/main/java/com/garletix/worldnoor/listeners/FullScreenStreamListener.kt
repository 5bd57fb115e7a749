package com.garletix.worldnoor.listeners

import com.garletix.worldnoor.model.SFUPeerData
import org.webrtc.EglBase

/**
 * Told when a call tile is tapped, to show that peer full screen.
 */
interface FullScreenStreamListener {
    fun onFullScreenStream(peerFullScreenMute: SFUPeerData?, rootEglBase: EglBase.Context)
}
