// Local stand-in for Sandrios camera's builder (com.sandrios.android:sandriosCamera, not served).
// The camera screen is not rebuilt: launchCamera starts, for RESULT_CODE, an Intent carrying the
// chosen options, and whoever answers it (a test or a run) returns a Media under MEDIA.
package com.sandrios.sandriosCamera.internal;

import android.app.Activity;
import android.content.Intent;

public class SandriosCamera {
    public static final int RESULT_CODE = 956;
    public static final String MEDIA = "media";
    public static final String ACTION = "com.sandrios.sandriosCamera.CAPTURE";

    private boolean showPicker = true;
    private int mediaAction;
    private boolean enableImageCrop;

    public static SandriosCamera with() {
        return new SandriosCamera();
    }

    public SandriosCamera setShowPicker(boolean showPicker) {
        this.showPicker = showPicker;
        return this;
    }

    public SandriosCamera setMediaAction(int mediaAction) {
        this.mediaAction = mediaAction;
        return this;
    }

    public SandriosCamera enableImageCropping(boolean enableImageCrop) {
        this.enableImageCrop = enableImageCrop;
        return this;
    }

    public void launchCamera(Activity activity) {
        Intent intent = new Intent(ACTION).setPackage(activity.getPackageName())
                .putExtra("show_picker", showPicker)
                .putExtra("media_action", mediaAction)
                .putExtra("enable_crop", enableImageCrop);
        activity.startActivityForResult(intent, RESULT_CODE);
    }
}
