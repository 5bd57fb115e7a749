// Local stand-in for WebRTC's DefaultVideoEncoderFactory (org.webrtc; the real library needs native
// code). Nothing is encoded.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
