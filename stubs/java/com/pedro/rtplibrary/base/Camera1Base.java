// Local stand-in for Camera1Base of pedroSG94's rtmp-rtsp-stream-client-java (not served; renamed
// com.microsoft.clarity.dm.a): camera preview, encoders and stream state of the camera1 streamers.
// No preview is drawn and no camera, microphone or encoder runs: prepareVideo and prepareAudio say the
// settings are taken, startStream hands the url to the protocol part (RtmpCamera1), stopStream ends it.
// startPreview, stopPreview and switchCamera have no camera to act on; getResolutionsBack reads the back camera's preview sizes from android.hardware.Camera.
package com.pedro.rtplibrary.base;

import android.hardware.Camera;
import android.view.SurfaceView;

import com.pedro.encoder.input.video.CameraOpenException;

import java.util.List;

public abstract class Camera1Base {
    private boolean streaming;

    public Camera1Base(SurfaceView surfaceView) {
    }

    public boolean prepareVideo(int width, int height, int fps, int bitrate, int iFrameInterval, int rotation, int avcProfile, int avcProfileLevel) {
        return true;
    }

    public boolean prepareAudio(int bitrate, int sampleRate, boolean isStereo, boolean echoCanceler, boolean noiseSuppressor) {
        return true;
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    protected abstract void startStreamRtp(String url);

    protected abstract void stopStreamRtp();

    public void startStream(String url) {
        streaming = true;
        startStreamRtp(url);
    }

    public void stopStream() {
        if (streaming) {
            streaming = false;
            stopStreamRtp();
        }
    }

    public boolean isStreaming() {
        return streaming;
    }

    public List<Camera.Size> getResolutionsBack() {
        Camera camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        camera.release();
        return sizes;
    }

    public void switchCamera() throws CameraOpenException {
    }
}
