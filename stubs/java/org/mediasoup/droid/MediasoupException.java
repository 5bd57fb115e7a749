// Local stand-in for mediasoup-client's MediasoupException (io.github.haiyangwu:mediasoup-client).
package org.mediasoup.droid;

public class MediasoupException extends Exception {
    public MediasoupException(String message) {
        super(message);
    }
}
