// Local stand-in for Yasea's SrsCameraView (com.github.begeekmyfriend:yasea, not served). The
// library's view is a GLSurfaceView drawing the camera; here it is a plain SurfaceView that keeps
// the camera id. No camera is opened and nothing is drawn.
package net.ossrs.yasea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SrsCameraView extends SurfaceView {
    private int cameraId;

    public SrsCameraView(Context context) {
        this(context, null);
    }

    public SrsCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean startCamera() {
        return true;
    }

    public void stopCamera() {
    }

    public void enableEncoding() {
    }

    public int[] setPreviewResolution(int width, int height) {
        return new int[]{width, height};
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int id) {
        cameraId = id;
    }
}
