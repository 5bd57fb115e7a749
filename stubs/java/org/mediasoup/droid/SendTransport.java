// Local stand-in for mediasoup-client's SendTransport (io.github.haiyangwu:mediasoup-client). produce
// builds RTP parameters from the device's first router codec of the track's kind, hands them to the
// listener's onProduce (which returns the server's producer id) and returns that producer. No media
// is sent.
package org.mediasoup.droid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStreamTrack;

import java.util.List;
import java.util.Random;

public class SendTransport extends Transport {
    public interface Listener extends Transport.Listener {
        String onProduce(Transport transport, String kind, String rtpParameters, String appData);

        String onProduceData(Transport transport, String sctpStreamParameters, String label, String protocol, String appData);
    }

    private final Listener listener;
    private int nextMid;

    SendTransport(Device device, Listener listener, String id, String dtlsParameters, String appData) {
        super(device, listener, id, dtlsParameters, appData);
        this.listener = listener;
    }

    /**
     * encodings, codecOptions and codec are ignored here, unlike mediasoup-client, where encodings
     * set the sent layers and codec chooses among the router's codecs; the parameters always hold
     * one encoding with a random SSRC.
     */
    public Producer produce(Producer.Listener producerListener, MediaStreamTrack track, List<?> encodings,
            String codecOptions, String codec, String appData) throws MediasoupException {
        checkOpen();
        if (track == null) {
            throw new MediasoupException("missing track");
        }
        JSONObject routerCodec = device.codec(track.kind());
        if (routerCodec == null) {
            throw new MediasoupException("cannot produce " + track.kind());
        }
        String rtpParameters;
        try {
            JSONObject codecParameters = new JSONObject(routerCodec.toString());
            codecParameters.remove("kind");
            codecParameters.put("payloadType", codecParameters.remove("preferredPayloadType"));
            rtpParameters = new JSONObject()
                    .put("mid", String.valueOf(nextMid++))
                    .put("codecs", new JSONArray().put(codecParameters))
                    .put("headerExtensions", new JSONArray())
                    .put("encodings", new JSONArray().put(new JSONObject().put("ssrc", new Random().nextInt(Integer.MAX_VALUE))))
                    .put("rtcp", new JSONObject().put("cname", getId()).put("reducedSize", true))
                    .toString();
        } catch (JSONException e) {
            throw new MediasoupException(e.getMessage());
        }
        connectIfNeeded();
        String producerId = listener.onProduce(this, track.kind(), rtpParameters, appData);
        return new Producer(producerListener, producerId, track);
    }
}
