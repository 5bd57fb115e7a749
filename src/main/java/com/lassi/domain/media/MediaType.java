// Stand-in for Lassi's MediaType (com.github.Mindinventory:Lassi, not served): the kind of media the picker offers.
package com.lassi.domain.media;

public enum MediaType {
    IMAGE("image/*"), VIDEO("video/*"), AUDIO("audio/*"), DOC("*/*");

    public final String mime;

    MediaType(String mime) {
        this.mime = mime;
    }
}
