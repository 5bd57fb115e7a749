/*
 * Mutable holder for the text parts of a link preview, each read and replaced on its own through a
 * getter and setter pair. No field depends on another, so they can be filled in any order or only
 * partly, and unset ones keep their initial value.
 */
package com.garletix.worldnoor.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Link preview fields. Each one starts as an empty string, so a getter returns "" rather than null
 * until its setter runs. Every setter passes its value through Intrinsics.checkNotNullParameter first.
 */
public final class MetaData {
    /**
     * With "" as the start value, a reader cannot tell a field that was never set from one set to
     * the empty string.
     */
    private String url = "";
    private String imageurl = "";
    private String title = "";
    private String description = "";
    private String sitename = "";
    private String mediatype = "";
    private String favicon = "";

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        // The check throws before the assignment, so a null argument leaves the old value in
        // place; "<set-?>" is only the name reported in that error.
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final String getImageurl() {
        return this.imageurl;
    }

    public final void setImageurl(String imageurl) {
        Intrinsics.checkNotNullParameter(imageurl, "<set-?>");
        this.imageurl = imageurl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final String getSitename() {
        return this.sitename;
    }

    public final void setSitename(String sitename) {
        Intrinsics.checkNotNullParameter(sitename, "<set-?>");
        this.sitename = sitename;
    }

    public final String getMediatype() {
        return this.mediatype;
    }

    public final void setMediatype(String mediatype) {
        Intrinsics.checkNotNullParameter(mediatype, "<set-?>");
        this.mediatype = mediatype;
    }

    public final String getFavicon() {
        return this.favicon;
    }

    public final void setFavicon(String favicon) {
        Intrinsics.checkNotNullParameter(favicon, "<set-?>");
        this.favicon = favicon;
    }
}
