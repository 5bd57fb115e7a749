// Local stand-in for WebRTC's EglBase (org.webrtc, shipped with mediasoup-client / webrtc-sdk). The
// real classes need native code that cannot load on the JVM; no EGL context is made here, only an
// object that stands for one.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
