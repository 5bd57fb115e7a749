// Local stand-in for Lassi's MiMedia (com.github.Mindinventory:Lassi, not served): one picked media
// item, holding the values it is given.
package com.lassi.data.media;

import java.io.Serializable;

public class MiMedia implements Serializable {
    private long id;
    private String name;
    private String path;
    private long duration;

    public MiMedia(long id, String name, String path, long duration) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
