// Local stand-in for mediasoup-client's PeerConnection options holder
// (io.github.haiyangwu:mediasoup-client): the WebRTC configuration and factory transports are made with.
package org.mediasoup.droid;

import org.webrtc.PeerConnectionFactory;

import java.util.ArrayList;

public class PeerConnection {
    public static class Options {
        public org.webrtc.PeerConnection.RTCConfiguration mRTCConfig =
                new org.webrtc.PeerConnection.RTCConfiguration(new ArrayList<>());
        public PeerConnectionFactory mFactory;
    }
}
