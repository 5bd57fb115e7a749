// Local stand-in for WebRTC's SurfaceTextureHelper (org.webrtc; the real library needs native code
// and an EGL context). No texture or thread is made.
package org.webrtc;

public class SurfaceTextureHelper {
    private SurfaceTextureHelper() {
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
