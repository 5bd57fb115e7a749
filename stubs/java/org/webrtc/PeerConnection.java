// Local stand-in for WebRTC's PeerConnection (org.webrtc; the real library needs native code). No
// network or media: offers and answers are SDP texts listing this side's tracks (one m= section
// with an a=msid line per track), remote descriptions and candidates are kept as handed in, the
// streams a remote description lists are reported through onAddStream. Setting the first local
// description gathers one host candidate (reported through onIceCandidate); once both descriptions
// are set and a remote candidate came in, the ICE state goes CHECKING then CONNECTED. close()
// reports CLOSED.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        default void onSignalingChange(SignalingState newState) {
        }

        default void onIceConnectionChange(IceConnectionState newState) {
        }

        default void onIceCandidate(IceCandidate candidate) {
        }

        default void onAddStream(MediaStream stream) {
        }
    }

    private final Observer observer;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;

    /**
     * The configuration is discarded, so ICE servers and every policy in RTCConfiguration have no
     * effect here, unlike WebRTC, which applies them to gathering and bundling.
     */
    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.observer = observer;
    }

    public boolean addStream(MediaStream stream) {
        localStreams.add(stream);
        return true;
    }

    /**
     * Here and in createAnswer, onCreateSuccess runs synchronously on the caller's thread before
     * this returns, whereas WebRTC calls SdpObserver callbacks later from its signaling thread;
     * the SDP carries only payload type 0 and no codec lines.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, localSdp(constraints)));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, localSdp(constraints)));
    }

    /**
     * onSetSuccess also runs synchronously and the description is never checked, so a malformed
     * SDP or wrong type never reaches onSetFailure as it can in WebRTC; the signaling state is not
     * tracked either.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        boolean gather = localDescription == null;
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        if (gather) {
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 "
                    + (40000 + System.identityHashCode(this) % 20000) + " typ host"));
        }
        connectWhenReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        for (MediaStream stream : remoteStreams(sdp.description)) {
            observer.onAddStream(stream);
        }
        connectWhenReady();
    }

    /**
     * Always returns true without checking the candidate, and one candidate is enough to reach
     * CONNECTED; WebRTC validates it and connects only after connectivity checks succeed.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        remoteCandidates.add(candidate);
        connectWhenReady();
        return true;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public void close() {
        if (iceConnectionState != IceConnectionState.CLOSED) {
            setIceConnectionState(IceConnectionState.CLOSED);
            observer.onSignalingChange(SignalingState.CLOSED);
        }
    }

    public void dispose() {
        close();
    }

    private void connectWhenReady() {
        if (localDescription != null && remoteDescription != null && !remoteCandidates.isEmpty() && iceConnectionState == IceConnectionState.NEW) {
            setIceConnectionState(IceConnectionState.CHECKING);
            setIceConnectionState(IceConnectionState.CONNECTED);
        }
    }

    private void setIceConnectionState(IceConnectionState state) {
        iceConnectionState = state;
        observer.onIceConnectionChange(state);
    }

    private String localSdp(MediaConstraints constraints) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(System.identityHashCode(this))
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        boolean audio = false;
        boolean video = false;
        int mid = 0;
        for (MediaStream stream : localStreams) {
            List<MediaStreamTrack> tracks = new ArrayList<>(stream.audioTracks);
            tracks.addAll(stream.videoTracks);
            for (MediaStreamTrack track : tracks) {
                audio |= track instanceof AudioTrack;
                video |= track instanceof VideoTrack;
                sdp.append("m=").append(track.kind()).append(" 9 UDP/TLS/RTP/SAVPF 0\r\na=mid:").append(mid++)
                        .append("\r\na=sendrecv\r\na=msid:").append(stream.getId()).append(' ').append(track.id()).append("\r\n");
            }
        }
        if (constraints != null && !audio && constraints.isTrue("OfferToReceiveAudio")) {
            sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 0\r\na=mid:").append(mid++).append("\r\na=recvonly\r\n");
        }
        if (constraints != null && !video && constraints.isTrue("OfferToReceiveVideo")) {
            sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 0\r\na=mid:").append(mid).append("\r\na=recvonly\r\n");
        }
        return sdp.toString();
    }

    private static List<MediaStream> remoteStreams(String sdp) {
        Map<String, MediaStream> streams = new LinkedHashMap<>();
        String kind = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2).split(" ")[0];
            } else if (line.startsWith("a=msid:") && kind != null) {
                String[] ids = line.substring(7).trim().split(" ");
                MediaStream stream = streams.get(ids[0]);
                if (stream == null) {
                    stream = new MediaStream(ids[0]);
                    streams.put(ids[0], stream);
                }
                String trackId = ids.length > 1 ? ids[1] : ids[0];
                if (kind.equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
                    stream.addTrack(new VideoTrack(trackId));
                } else if (kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND)) {
                    stream.addTrack(new AudioTrack(trackId));
                }
            }
        }
        return new ArrayList<>(streams.values());
    }
}
