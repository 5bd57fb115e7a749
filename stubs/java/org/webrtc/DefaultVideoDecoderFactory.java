// Local stand-in for WebRTC's DefaultVideoDecoderFactory (org.webrtc; the real library needs native
// code). Nothing is decoded.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
