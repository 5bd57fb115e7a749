// Local stand-in for WebRTC's VideoSource (org.webrtc; the real library needs native code): knows
// whether its capturer is running.
package org.webrtc;

public class VideoSource {
    private boolean capturing;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }
    };

    VideoSource(boolean isScreencast) {
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    public boolean isCapturing() {
        return capturing;
    }

    public void dispose() {
    }
}
