// Local stand-in for mediasoup-client's Device (io.github.haiyangwu:mediasoup-client; the real one
// runs native code). It keeps the router RTP capabilities it is loaded with, answers canProduce from
// their codecs and makes the plain transports of this package.
package org.mediasoup.droid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Device {
    private JSONObject rtpCapabilities;

    public void load(String routerRtpCapabilities, PeerConnection.Options options) throws MediasoupException {
        if (rtpCapabilities != null) {
            throw new MediasoupException("already loaded");
        }
        try {
            rtpCapabilities = new JSONObject(routerRtpCapabilities);
        } catch (JSONException e) {
            throw new MediasoupException(e.getMessage());
        }
    }

    public boolean isLoaded() {
        return rtpCapabilities != null;
    }

    public String getRtpCapabilities() throws MediasoupException {
        checkLoaded();
        return rtpCapabilities.toString();
    }

    /**
     * Any kind string is looked up in the codecs here, while the library throws for kinds other
     * than audio and video.
     */
    public boolean canProduce(String kind) throws MediasoupException {
        return codec(kind) != null;
    }

    /** The first router codec of this kind, or null. */
    JSONObject codec(String kind) throws MediasoupException {
        checkLoaded();
        JSONArray codecs = rtpCapabilities.optJSONArray("codecs");
        for (int i = 0; codecs != null && i < codecs.length(); i++) {
            JSONObject codec = codecs.optJSONObject(i);
            if (codec != null && kind.equals(codec.optString("kind"))) {
                return codec;
            }
        }
        return null;
    }

    /**
     * The ICE, SCTP and options arguments are ignored in this stub, so no connection is set up;
     * the library uses them to build its native transport.
     */
    public SendTransport createSendTransport(SendTransport.Listener listener, String id, String iceParameters,
            String iceCandidates, String dtlsParameters, String sctpParameters, PeerConnection.Options options,
            String appData) throws MediasoupException {
        checkLoaded();
        return new SendTransport(this, listener, id, dtlsParameters, appData);
    }

    public RecvTransport createRecvTransport(RecvTransport.Listener listener, String id, String iceParameters,
            String iceCandidates, String dtlsParameters, String sctpParameters, PeerConnection.Options options,
            String appData) throws MediasoupException {
        checkLoaded();
        return new RecvTransport(this, listener, id, dtlsParameters, appData);
    }

    public void dispose() {
        rtpCapabilities = null;
    }

    private void checkLoaded() throws MediasoupException {
        if (rtpCapabilities == null) {
            throw new MediasoupException("not loaded");
        }
    }
}
