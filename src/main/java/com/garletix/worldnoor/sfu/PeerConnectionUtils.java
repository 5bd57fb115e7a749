/*
 * Each instance builds its media lazily on first request and then reuses it. createAudioTrack
 * needs only the factory and one audio source, while createVideoTrack also opens a camera and
 * starts capturing. The camera face preference is static and is read only when a capturer is made,
 * so it must be set before the first video track. disposeCameraUtilities releases only the camera
 * side, which the next video track rebuilds; dispose also releases the audio source and the
 * factory.
 */
package com.garletix.worldnoor.sfu;

import android.content.Context;
import android.util.Log;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * Makes the local media of an SFU call: one PeerConnectionFactory, the microphone source and the
 * camera capturer with its source, and the tracks built on them. The EGL context is shared by all
 * call screens.
 */
public class PeerConnectionUtils {

    private static final String TAG = "PeerConnectionUtils";

    private static String mPreferCameraFace;
    /**
     * Made once at class load and shared by all instances; the codec factories and the capture
     * texture helper use its context.
     */
    private static final EglBase mEglBase = EglBase.create();

    public static EglBase.Context getEglContext() {
        return mEglBase.getEglBaseContext();
    }

    public static void setPreferCameraFace(String preferCameraFace) {
        mPreferCameraFace = preferCameraFace;
    }

    private PeerConnectionFactory mPeerConnectionFactory;
    private AudioSource mAudioSource;
    private VideoSource mVideoSource;
    private CameraVideoCapturer mCamCapture;
    private SurfaceTextureHelper mSurfaceTextureHelper;

    /**
     * The encoder factory turns on Intel VP8 and H.264 High Profile, and both codec factories use
     * the shared EGL context.
     */
    private void createPeerConnectionFactory(Context context) {
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(context.getApplicationContext())
                        .createInitializationOptions());
        mPeerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(new PeerConnectionFactory.Options())
                .setVideoEncoderFactory(new DefaultVideoEncoderFactory(getEglContext(), true, true))
                .setVideoDecoderFactory(new DefaultVideoDecoderFactory(getEglContext()))
                .createPeerConnectionFactory();
    }

    private void createCamCapture(Context context) {
        // Camera2 when the device supports it, else Camera1 capturing to a texture.
        CameraEnumerator enumerator = Camera2Enumerator.isSupported(context)
                ? new Camera2Enumerator(context) : new Camera1Enumerator(true);
        // Any value other than "front", null included, prefers a back camera.
        boolean front = "front".equals(mPreferCameraFace);
        for (String name : enumerator.getDeviceNames()) {
            if (front ? enumerator.isFrontFacing(name) : enumerator.isBackFacing(name)) {
                mCamCapture = enumerator.createCapturer(name, error -> Log.e(TAG, "onCameraError, " + error));
                break;
            }
        }
        // When no camera faces the preferred way, the first listed one is used; for example, a
        // front preference on a device with only a back camera gets that back camera.
        if (mCamCapture == null && enumerator.getDeviceNames().length > 0) {
            mCamCapture = enumerator.createCapturer(enumerator.getDeviceNames()[0],
                    error -> Log.e(TAG, "onCameraError, " + error));
        }
        // With no cameras at all this throws, and createVideoTrack fails with it.
        if (mCamCapture == null) {
            throw new IllegalStateException("Failed to create Camera Capture");
        }
    }

    private void createVideoSource(Context context) {
        if (mPeerConnectionFactory == null) {
            createPeerConnectionFactory(context);
        }
        if (mCamCapture == null) {
            createCamCapture(context);
        }
        // Frames arrive on a SurfaceTexture served by its own capture thread; false marks the
        // source as a camera, not a screencast.
        mSurfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", getEglContext());
        mVideoSource = mPeerConnectionFactory.createVideoSource(false);
        // initialize must come before startCapture; it links the camera to the source's observer.
        mCamCapture.initialize(mSurfaceTextureHelper, context, mVideoSource.getCapturerObserver());
        // 640x480 at 30 fps is requested, and capture starts here, before any track exists.
        mCamCapture.startCapture(640, 480, 30);
    }

    public AudioTrack createAudioTrack(Context context, String id) {
        if (mPeerConnectionFactory == null) {
            createPeerConnectionFactory(context);
        }
        // One audio source is shared by every audio track of this instance; each call adds a new
        // track with the given id.
        if (mAudioSource == null) {
            mAudioSource = mPeerConnectionFactory.createAudioSource(new MediaConstraints());
        }
        return mPeerConnectionFactory.createAudioTrack(id, mAudioSource);
    }

    public VideoTrack createVideoTrack(Context context, String id) {
        // Only the first call, or the first after the camera is released, opens the camera; later
        // calls add tracks on the same source.
        if (mVideoSource == null) {
            createVideoSource(context);
        }
        return mPeerConnectionFactory.createVideoTrack(id, mVideoSource);
    }

    public void switchCam(CameraVideoCapturer.CameraSwitchHandler switchHandler) {
        if (mCamCapture != null) {
            mCamCapture.switchCamera(switchHandler);
        }
    }

    /** Releases the camera, its source and texture helper; the next video track opens them again. */
    public void disposeCameraUtilities() {
        if (mCamCapture != null) {
            // An interrupted stop is only logged, and disposal still goes on.
            try {
                mCamCapture.stopCapture();
            } catch (InterruptedException e) {
                Log.e(TAG, "stopCapture", e);
            }
            mCamCapture.dispose();
            // Nulling lets createVideoTrack open the camera again later.
            mCamCapture = null;
        }
        if (mVideoSource != null) {
            mVideoSource.dispose();
            mVideoSource = null;
        }
        if (mSurfaceTextureHelper != null) {
            mSurfaceTextureHelper.dispose();
            mSurfaceTextureHelper = null;
        }
    }

    /**
     * Camera parts go first, then the audio source, and the factory last; the next track request
     * builds everything again.
     */
    public void dispose() {
        disposeCameraUtilities();
        if (mAudioSource != null) {
            mAudioSource.dispose();
            mAudioSource = null;
        }
        if (mPeerConnectionFactory != null) {
            mPeerConnectionFactory.dispose();
            mPeerConnectionFactory = null;
        }
    }
}
