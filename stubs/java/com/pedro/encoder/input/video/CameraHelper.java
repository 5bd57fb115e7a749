// Local stand-in for CameraHelper of pedroSG94's rtmp-rtsp-stream-client-java (not served; the
// release build inlined it as com.microsoft.clarity.ec.k3.f): the camera rotation that suits the
// screen's rotation.
package com.pedro.encoder.input.video;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

public class CameraHelper {
    public static int getCameraOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager == null ? -1 : windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                return 90;
            case Surface.ROTATION_180:
                return 270;
            case Surface.ROTATION_270:
                return 180;
            default:
                return 0;
        }
    }
}
