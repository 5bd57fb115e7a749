// Local stand-in for Yasea's SrsPublisher (com.github.begeekmyfriend:yasea, not served; the release
// build renamed it net.ossrs.yasea.b). No camera, microphone or RTMP socket is used and no media is
// sent: startPublish reports the session to the RtmpHandler the way a successful connection does
// (connecting, connected, video and audio streaming) and stopPublish reports it closed.
package net.ossrs.yasea;

import com.github.faucamp.simplertmp.RtmpHandler;

public class SrsPublisher {
    private final SrsCameraView mCameraView;
    private SrsEncoder mEncoder = new SrsEncoder(null);
    private RtmpHandler rtmpHandler;
    private String rtmpUrl;

    public SrsPublisher(SrsCameraView view) {
        mCameraView = view;
    }

    public void setRtmpHandler(RtmpHandler handler) {
        rtmpHandler = handler;
    }

    public void setRecordHandler(SrsRecordHandler handler) {
    }

    public void setEncodeHandler(SrsEncodeHandler handler) {
        mEncoder = new SrsEncoder(handler);
    }

    public void setPreviewResolution(int width, int height) {
        mCameraView.setPreviewResolution(width, height);
    }

    public void setOutputResolution(int width, int height) {
        if (width <= height) {
            mEncoder.setPortraitResolution(width, height);
        } else {
            mEncoder.setLandscapeResolution(width, height);
        }
    }

    public void startCamera() {
        mCameraView.startCamera();
    }

    public void stopCamera() {
        mCameraView.stopCamera();
    }

    public void startPublish(String rtmpUrl) {
        if (rtmpHandler == null) {
            return;
        }
        this.rtmpUrl = rtmpUrl;
        rtmpHandler.notifyRtmpConnecting("Connecting");
        rtmpHandler.notifyRtmpConnected("Connected " + rtmpUrl);
        if (mEncoder.start()) {
            mCameraView.enableEncoding();
            rtmpHandler.notifyRtmpVideoStreaming();
            rtmpHandler.notifyRtmpAudioStreaming();
        }
    }

    public void stopPublish() {
        if (rtmpHandler == null || rtmpUrl == null) {
            return;
        }
        rtmpUrl = null;
        mCameraView.stopCamera();
        mEncoder.stop();
        rtmpHandler.notifyRtmpDisconnected();
        rtmpHandler.notifyRtmpStopped();
    }

    public void switchCameraFace(int id) {
        mCameraView.stopCamera();
        mCameraView.setCameraId(id);
        if (mEncoder.isEnabled()) {
            mCameraView.enableEncoding();
        }
        mCameraView.startCamera();
    }

    public int getCamraId() {
        return mCameraView.getCameraId();
    }
}
