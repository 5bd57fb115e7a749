/*
 * onCreateView takes the peer's video track from its transport, whether that is a Consumer or a
 * Producer. When the peer is not marked as video or has no VideoTrack, it shows a text view with
 * the name. Otherwise it builds a renderer on the shared EGL context and adds it as the track's
 * sink. It keeps both in fields, which onDestroyView needs to detach and release them.
 */
package com.garletix.worldnoor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garletix.worldnoor.model.SFUPeerData
import org.mediasoup.droid.Consumer
import org.mediasoup.droid.Producer
import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/**
 * Shows one call participant full screen: the peer's video when it has one, else its name.
 * The own tile (userId) is shown mirrored.
 */
class PeerFullScreenMuteDialog(
    private val peer: SFUPeerData?,
    private val rootEglBase: EglBase.Context,
    private val userId: String
) : DialogFragment() {

    private var renderer: SurfaceViewRenderer? = null
    private var track: VideoTrack? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        track = when (val t = peer?.videoTransport) {
            is Consumer -> t.track
            is Producer -> t.track
            else -> null
        } as? VideoTrack
        val video = track
        // A null peer also lands here, and its text is then null.
        if (peer?.isVideo != true || video == null) {
            return TextView(requireContext()).apply { text = peer?.name }
        }
        return SurfaceViewRenderer(requireContext()).also {
            it.init(rootEglBase, null)
            it.setMirror(peer.userId == userId)
            video.addSink(it)
            renderer = it
        }
    }

    override fun onDestroyView() {
        // The sink comes off first so the track stops handing frames to the renderer before it is
        // released.
        renderer?.let { track?.removeSink(it) }
        renderer?.release()
        super.onDestroyView()
    }
}
