// Local stand-in for SocialTextView (com.hendraanggrian:socialview 0.20, not served): a plain
// AppCompatTextView; the app only uses it as a text view type.
package com.hendraanggrian.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SocialTextView extends AppCompatTextView {
    public SocialTextView(Context context) {
        super(context);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
