// Local stand-in for mediasoup-client's Transport (io.github.haiyangwu:mediasoup-client; the real one
// runs native WebRTC). No ICE or DTLS runs: the first produce/consume asks the listener to connect
// with this side's DTLS parameters (role opposite to the server's, a SHA-256 fingerprint of the
// transport id), and the state then goes "connecting" then "connected".
package org.mediasoup.droid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Transport {
    public interface Listener {
        void onConnect(Transport transport, String dtlsParameters);

        void onConnectionStateChange(Transport transport, String newState);
    }

    final Device device;
    private final Listener listener;
    private final String id;
    private final String remoteDtlsParameters;
    private String iceParameters;
    private String connectionState = "new";
    private boolean closed;

    Transport(Device device, Listener listener, String id, String remoteDtlsParameters, String appData) {
        this.device = device;
        this.listener = listener;
        this.id = id;
        this.remoteDtlsParameters = remoteDtlsParameters;
    }

    public String getId() {
        return id;
    }

    public String getConnectionState() {
        return connectionState;
    }

    public boolean isClosed() {
        return closed;
    }

    public void restartIce(String iceParameters) throws MediasoupException {
        checkOpen();
        this.iceParameters = iceParameters;
    }

    public void close() {
        closed = true;
    }

    void checkOpen() throws MediasoupException {
        if (closed) {
            throw new MediasoupException("closed");
        }
    }

    /** Runs the connect step once, before the first producer or consumer. */
    void connectIfNeeded() throws MediasoupException {
        if (!"new".equals(connectionState)) {
            return;
        }
        listener.onConnect(this, localDtlsParameters());
        setConnectionState("connecting");
        setConnectionState("connected");
    }

    private void setConnectionState(String state) {
        connectionState = state;
        listener.onConnectionStateChange(this, state);
    }

    private String localDtlsParameters() throws MediasoupException {
        try {
            String remoteRole = remoteDtlsParameters == null ? "auto"
                    : new JSONObject(remoteDtlsParameters).optString("role", "auto");
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(id.getBytes(StandardCharsets.UTF_8));
            StringBuilder fingerprint = new StringBuilder();
            for (byte b : digest) {
                fingerprint.append(fingerprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
            }
            JSONObject fp = new JSONObject().put("algorithm", "sha-256").put("value", fingerprint.toString());
            return new JSONObject().put("role", "client".equals(remoteRole) ? "server" : "client")
                    .put("fingerprints", new JSONArray().put(fp)).toString();
        } catch (JSONException | NoSuchAlgorithmException e) {
            throw new MediasoupException(e.getMessage());
        }
    }
}
