// Local stand-in for mediasoup-client's Consumer (io.github.haiyangwu:mediasoup-client): a remote
// track with the ids and RTP parameters the server sent; it starts paused until resume().
package org.mediasoup.droid;

import org.webrtc.MediaStreamTrack;

public class Consumer {
    public interface Listener {
        void onTransportClose(Consumer consumer);
    }

    private final String id;
    private final String producerId;
    private final MediaStreamTrack track;
    private final String rtpParameters;
    private boolean paused = true;
    private boolean closed;

    /**
     * The listener is ignored, so onTransportClose never fires here; the library calls it when the
     * consumer's transport closes.
     */
    Consumer(Listener listener, String id, String producerId, MediaStreamTrack track, String rtpParameters) {
        this.id = id;
        this.producerId = producerId;
        this.track = track;
        this.rtpParameters = rtpParameters;
    }

    public String getId() {
        return id;
    }

    public String getProducerId() {
        return producerId;
    }

    public String getKind() {
        return track.kind();
    }

    public MediaStreamTrack getTrack() {
        return track;
    }

    public String getRtpParameters() {
        return rtpParameters;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
        track.dispose();
    }
}
