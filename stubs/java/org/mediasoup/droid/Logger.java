// Local stand-in for mediasoup-client's Logger (io.github.haiyangwu:mediasoup-client): writes to
// the Android log.
package org.mediasoup.droid;

import android.util.Log;

public class Logger {
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
