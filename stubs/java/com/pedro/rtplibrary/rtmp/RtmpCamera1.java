// Local stand-in for RtmpCamera1 of pedroSG94's rtmp-rtsp-stream-client-java (not served; renamed
// com.microsoft.clarity.fm.a): Camera1Base streaming over RTMP. No socket is opened and no media is
// sent: startStreamRtp checks the url as the library's RtmpClient does and reports the connection
// started and made to the ConnectCheckerRtmp (or failed, for a malformed url); stopStreamRtp reports
// it closed.
package com.pedro.rtplibrary.rtmp;

import android.view.SurfaceView;

import com.pedro.rtmp.utils.ConnectCheckerRtmp;
import com.pedro.rtplibrary.base.Camera1Base;

import java.util.regex.Pattern;

public class RtmpCamera1 extends Camera1Base {
    private static final Pattern rtmpUrlPattern = Pattern.compile("^rtmpt?s?://([^/:]+)(?::(\\d+))*/([^/]+)/?([^*]*)$");
    private final ConnectCheckerRtmp connectChecker;

    public RtmpCamera1(SurfaceView surfaceView, ConnectCheckerRtmp connectChecker) {
        super(surfaceView);
        this.connectChecker = connectChecker;
    }

    @Override
    protected void startStreamRtp(String url) {
        if (url == null || !rtmpUrlPattern.matcher(url).matches()) {
            connectChecker.onConnectionFailedRtmp("Endpoint malformed, should be: rtmp://ip:port/appname/streamname");
            return;
        }
        connectChecker.onConnectionStartedRtmp(url);
        connectChecker.onConnectionSuccessRtmp();
    }

    @Override
    protected void stopStreamRtp() {
        connectChecker.onDisconnectRtmp();
    }
}
