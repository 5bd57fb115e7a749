/*
 * Camera switch handler whose done and error callbacks are empty, ignoring every switch outcome.
 */
package com.garletix.worldnoor.sfu

import org.webrtc.CameraVideoCapturer

class SwitchCameraCallback : CameraVideoCapturer.CameraSwitchHandler {

    override fun onCameraSwitchDone(isCameraFront: Boolean) {
    }

    override fun onCameraSwitchError(errorDescription: String) {
    }

}
