// Local stand-in for mediasoup-client's MediasoupClient (io.github.haiyangwu:mediasoup-client). The
// real initialize loads the native library, which cannot run on the JVM; here there is nothing to load.
package org.mediasoup.droid;

import android.content.Context;

public class MediasoupClient {
    public static void initialize(Context appContext) {
    }
}
