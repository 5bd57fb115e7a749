// Local stand-in for ConnectCheckerRtmp of pedroSG94's rtmp-rtsp-stream-client-java (not served; the
// release build renamed it com.microsoft.clarity.bm.c): the events of an RTMP connection.
package com.pedro.rtmp.utils;

public interface ConnectCheckerRtmp {
    void onConnectionStartedRtmp(String rtmpUrl);

    void onConnectionSuccessRtmp();

    void onConnectionFailedRtmp(String reason);

    void onNewBitrateRtmp(long bitrate);

    void onDisconnectRtmp();

    void onAuthErrorRtmp();

    void onAuthSuccessRtmp();
}
