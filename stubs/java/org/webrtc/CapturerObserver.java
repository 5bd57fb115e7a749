// Local stand-in for WebRTC's CapturerObserver (org.webrtc; the real library needs native code).
// Frames are not modelled, only capture start and stop.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();
}
