// Local stand-in for Hashtag (com.hendraanggrian:socialview 0.20, not served): one hashtag
// suggestion, its text and how many posts carry it.
package com.hendraanggrian.widget;

public class Hashtag {
    private final String id;
    private final int count;

    public Hashtag(String id) {
        this(id, 0);
    }

    public Hashtag(String id, int count) {
        this.id = id;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return id;
    }
}
