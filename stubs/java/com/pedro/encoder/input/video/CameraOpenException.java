// Local stand-in for CameraOpenException of pedroSG94's rtmp-rtsp-stream-client-java (not served;
// renamed com.microsoft.clarity.nl.b): a camera that can't be opened or switched to.
package com.pedro.encoder.input.video;

public class CameraOpenException extends RuntimeException {
    public CameraOpenException(String message) {
        super(message);
    }
}
