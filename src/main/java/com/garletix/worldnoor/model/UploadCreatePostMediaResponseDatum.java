/*
 * Describes one uploaded media item with its URL, an upload-speed flag, optional thumbnail data,
 * and language and order ids.
 */
package com.garletix.worldnoor.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike its parent response, every field here can be changed. url goes through Intrinsics.checkNotNullParameter in both the
 * constructor and the setter. thumbnail is never checked and may be null.
 */
public final class UploadCreatePostMediaResponseDatum {
    private boolean faster_upload;
    /**
     * language_id and order_id are plain ints with no range check, so any value, including a
     * negative one, is stored as given.
     */
    private int language_id;
    private int order_id;
    private ThumbnailData thumbnail;
    private String url;

    /**
     * Arguments come in as url, faster_upload, thumbnail, language_id, order_id, which differs
     * from the field order, so positional calls must follow this list.
     */
    public UploadCreatePostMediaResponseDatum(String url, boolean faster_upload, ThumbnailData thumbnail, int language_id, int order_id) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.faster_upload = faster_upload;
        this.thumbnail = thumbnail;
        this.language_id = language_id;
        this.order_id = order_id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final boolean getFaster_upload() {
        return this.faster_upload;
    }

    public final void setFaster_upload(boolean faster_upload) {
        this.faster_upload = faster_upload;
    }

    public final int getLanguage_id() {
        return this.language_id;
    }

    public final void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public final int getOrder_id() {
        return this.order_id;
    }

    /**
     * Nothing in this class sorts by order_id; it is only stored and returned, so any ordering is
     * left to whoever reads the list.
     */
    public final void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public final ThumbnailData getThumbnail() {
        return this.thumbnail;
    }

    public final void setThumbnail(ThumbnailData thumbnail) {
        this.thumbnail = thumbnail;
    }
}
