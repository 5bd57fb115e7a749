// Local stand-in for SocialAutoCompleteTextView (com.hendraanggrian:socialview 0.20, not served):
// an auto-complete text field that offers hashtag suggestions and reports a picked hashtag.
package com.hendraanggrian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class SocialAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public interface OnSocialClickListener {
        void onSocialClick(SocialAutoCompleteTextView view, CharSequence text);
    }

    private OnSocialClickListener hashtagClickListener;

    public SocialAutoCompleteTextView(Context context) {
        super(context);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHashtagAdapter(ArrayAdapter<? extends Hashtag> adapter) {
        setAdapter(adapter);
    }

    public void setOnHashtagClickListener(OnSocialClickListener listener) {
        hashtagClickListener = listener;
        setOnItemClickListener((parent, view, position, id) -> {
            if (hashtagClickListener != null) {
                hashtagClickListener.onSocialClick(this, String.valueOf(parent.getItemAtPosition(position)));
            }
        });
    }
}
