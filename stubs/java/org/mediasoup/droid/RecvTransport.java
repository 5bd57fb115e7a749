// Local stand-in for mediasoup-client's RecvTransport (io.github.haiyangwu:mediasoup-client). consume
// returns a consumer with a remote track of the given kind and keeps the RTP parameters the server
// sent. No media is received.
package org.mediasoup.droid;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

public class RecvTransport extends Transport {
    public interface Listener extends Transport.Listener {
    }

    RecvTransport(Device device, Listener listener, String id, String dtlsParameters, String appData) {
        super(device, listener, id, dtlsParameters, appData);
    }

    public Consumer consume(Consumer.Listener consumerListener, String id, String producerId, String kind,
            String rtpParameters, String appData) throws MediasoupException {
        checkOpen();
        MediaStreamTrack track;
        if (MediaStreamTrack.AUDIO_TRACK_KIND.equals(kind)) {
            track = new AudioTrack(id);
        } else if (MediaStreamTrack.VIDEO_TRACK_KIND.equals(kind)) {
            track = new VideoTrack(id);
        } else {
            throw new MediasoupException("invalid kind " + kind);
        }
        connectIfNeeded();
        return new Consumer(consumerListener, id, producerId, track, rtpParameters);
    }
}
