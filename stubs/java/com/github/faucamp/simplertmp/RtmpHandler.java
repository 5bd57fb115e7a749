// Local stand-in for RtmpHandler from Yasea's bundled simplertmp (com.github.begeekmyfriend:yasea,
// not served): passes RTMP session events to the listener on the main thread.
package com.github.faucamp.simplertmp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.util.function.Consumer;

/**
 * This stub has notify methods for only six session events, while Yasea's handler also has ones
 * that pass frame rate, bitrate and exception events to the listener.
 */
public class RtmpHandler extends Handler {
    private final WeakReference<RtmpListener> listener;

    public RtmpHandler(RtmpListener listener) {
        super(Looper.getMainLooper());
        this.listener = new WeakReference<>(listener);
    }

    public void notifyRtmpConnecting(String msg) {
        send(l -> l.onRtmpConnecting(msg));
    }

    public void notifyRtmpConnected(String msg) {
        send(l -> l.onRtmpConnected(msg));
    }

    public void notifyRtmpVideoStreaming() {
        send(l -> l.onRtmpVideoStreaming());
    }

    public void notifyRtmpAudioStreaming() {
        send(l -> l.onRtmpAudioStreaming());
    }

    public void notifyRtmpStopped() {
        send(l -> l.onRtmpStopped());
    }

    public void notifyRtmpDisconnected() {
        send(l -> l.onRtmpDisconnected());
    }

    private void send(Consumer<RtmpListener> event) {
        post(() -> {
            RtmpListener l = listener.get();
            if (l != null) {
                event.accept(l);
            }
        });
    }

    public interface RtmpListener {
        void onRtmpConnecting(String msg);

        void onRtmpConnected(String msg);

        void onRtmpVideoStreaming();

        void onRtmpAudioStreaming();

        void onRtmpStopped();

        void onRtmpDisconnected();

        void onRtmpVideoFpsChanged(double fps);

        void onRtmpVideoBitrateChanged(double bitrate);

        void onRtmpAudioBitrateChanged(double bitrate);

        void onRtmpSocketException(SocketException e);

        void onRtmpIOException(IOException e);

        void onRtmpIllegalArgumentException(IllegalArgumentException e);

        void onRtmpIllegalStateException(IllegalStateException e);
    }
}
