// Local stand-in for SocialAutoCompleteTextView (com.hendraanggrian:socialview 0.20, not served):
// a text field whose hashtags (#word) are tokens. The hashtag being typed is offered in the
// drop-down (the tag itself is added to the hashtag adapter when it lacks it, then the adapter's
// filter matches the tags that start with what follows the '#'); a picked row replaces the typed
// tag with it and reports it (without the '#') to the hashtag click listener.
package com.hendraanggrian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

public class SocialAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {
    public interface OnSocialClickListener {
        void onSocialClick(SocialAutoCompleteTextView view, CharSequence text);
    }

    private OnSocialClickListener hashtagClickListener;
    private ArrayAdapter<Hashtag> hashtagAdapter;

    public SocialAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setThreshold(1);
        setTokenizer(new HashtagTokenizer());
    }

    /** Text set at once (not typed) has its cursor at the start; it is looked up from its end, where typing leaves the cursor. */
    @Override
    public boolean enoughToFilter() {
        if (getSelectionEnd() <= 0 && length() > 0) setSelection(length());
        return super.enoughToFilter();
    }

    /** Only a tag (the word after a '#') is looked up; the typed tag becomes a suggestion of its own. */
    @Override
    protected void performFiltering(CharSequence text, int start, int end, int keyCode) {
        if (start <= 0 || text.charAt(start - 1) != '#' || start >= end) {
            dismissDropDown();
            return;
        }
        String tag = text.subSequence(start, end).toString();
        boolean known = false;
        for (int i = 0; hashtagAdapter != null && i < hashtagAdapter.getCount(); i++)
            known |= tag.equalsIgnoreCase(String.valueOf(hashtagAdapter.getItem(i)));
        if (hashtagAdapter != null && !known) hashtagAdapter.add(new Hashtag(tag));
        super.performFiltering(text, start, end, keyCode);
    }

    @SuppressWarnings("unchecked")
    public void setHashtagAdapter(ArrayAdapter<? extends Hashtag> adapter) {
        hashtagAdapter = (ArrayAdapter<Hashtag>) adapter;
        setAdapter(adapter);
    }

    public void setOnHashtagClickListener(OnSocialClickListener listener) {
        hashtagClickListener = listener;
        setOnItemClickListener((parent, view, position, id) -> {
            if (hashtagClickListener == null) return;
            // the picked tag now stands before the cursor, closed with a space
            CharSequence text = getText();
            int end = getSelectionEnd();
            while (end > 0 && text.charAt(end - 1) == ' ') end--;
            hashtagClickListener.onSocialClick(this, text.subSequence(new HashtagTokenizer().findTokenStart(text, end), end));
        });
    }

    /** A token is the word after a '#'; a picked tag is closed with a space. */
    static class HashtagTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int i = cursor;
            while (i > 0 && isTagChar(text.charAt(i - 1))) i--;
            return i > 0 && text.charAt(i - 1) == '#' ? i : cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && isTagChar(text.charAt(i))) i++;
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text + " ";
        }

        private static boolean isTagChar(char c) {
            return Character.isLetterOrDigit(c) || c == '_';
        }
    }
}
