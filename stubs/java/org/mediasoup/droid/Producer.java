// Local stand-in for mediasoup-client's Producer (io.github.haiyangwu:mediasoup-client): the local
// track being "sent", with the id the server gave it.
package org.mediasoup.droid;

import org.webrtc.MediaStreamTrack;

public class Producer {
    public interface Listener {
        void onTransportClose(Producer producer);
    }

    private final String id;
    private final MediaStreamTrack track;
    private boolean closed;

    Producer(Listener listener, String id, MediaStreamTrack track) {
        this.id = id;
        this.track = track;
    }

    public String getId() {
        return id;
    }

    public String getKind() {
        return track.kind();
    }

    public MediaStreamTrack getTrack() {
        return track;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }
}
