// Local stand-in for HashtagArrayAdapter (com.hendraanggrian:socialview 0.20, not served): the
// drop-down list of hashtag suggestions, one text row per Hashtag.
package com.hendraanggrian.widget;

import android.content.Context;
import android.widget.ArrayAdapter;

public class HashtagArrayAdapter<T extends Hashtag> extends ArrayAdapter<T> {
    public HashtagArrayAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line);
    }
}
