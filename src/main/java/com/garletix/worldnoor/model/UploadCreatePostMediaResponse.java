/*
 * Wraps a media upload result: a status flag, a message and a list of per-item records. message
 * and data must be non-null. The list is kept and returned as the same ArrayList, so a caller who
 * changes it changes this response even though the fields are final.
 */
package com.garletix.worldnoor.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UploadCreatePostMediaResponse {
    private final ArrayList<UploadCreatePostMediaResponseDatum> data;
    private final String message;
    private final boolean status;

    public UploadCreatePostMediaResponse(boolean status, String message, ArrayList<UploadCreatePostMediaResponseDatum> data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public final ArrayList<UploadCreatePostMediaResponseDatum> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getStatus() {
        return this.status;
    }
}
