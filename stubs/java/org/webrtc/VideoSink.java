// Local stand-in for WebRTC's VideoSink (org.webrtc; the real library needs native code). No video
// frames exist here, so the interface only marks what a video track can be shown on.
package org.webrtc;

public interface VideoSink {
}
