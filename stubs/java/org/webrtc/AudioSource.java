// Local stand-in for WebRTC's AudioSource (org.webrtc; the real library needs native code). No
// microphone is opened.
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
