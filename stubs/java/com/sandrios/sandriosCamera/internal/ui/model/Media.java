// Local stand-in for Sandrios camera's Media (com.sandrios.android:sandriosCamera, not served):
// the captured item the camera screen hands back, built from the type and path it is given.
package com.sandrios.sandriosCamera.internal.ui.model;

import java.io.Serializable;

public class Media implements Serializable {
    private final int type;
    private final String path;

    public Media(int type, String path) {
        this.type = type;
        this.path = path;
    }

    /** 0 is a photo, 1 a video. */
    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
