package com.garletix.worldnoor.model;

import com.microsoft.clarity.zp.k;

/**
 * Link preview fields. Each one starts as an empty string, so a getter returns "" rather than null
 * until its setter runs. Every setter passes its value through k.g first.
 */
public final class MetaData {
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
        k.g(url, "<set-?>");
        this.url = url;
    }

    public final String getImageurl() {
        return this.imageurl;
    }

    public final void setImageurl(String imageurl) {
        k.g(imageurl, "<set-?>");
        this.imageurl = imageurl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        k.g(title, "<set-?>");
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        k.g(description, "<set-?>");
        this.description = description;
    }

    public final String getSitename() {
        return this.sitename;
    }

    public final void setSitename(String sitename) {
        k.g(sitename, "<set-?>");
        this.sitename = sitename;
    }

    public final String getMediatype() {
        return this.mediatype;
    }

    public final void setMediatype(String mediatype) {
        k.g(mediatype, "<set-?>");
        this.mediatype = mediatype;
    }

    public final String getFavicon() {
        return this.favicon;
    }

    public final void setFavicon(String favicon) {
        k.g(favicon, "<set-?>");
        this.favicon = favicon;
    }
}
