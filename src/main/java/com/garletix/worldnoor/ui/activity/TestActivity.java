package com.garletix.worldnoor.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import com.garletix.worldnoor.R;

import java.util.LinkedHashMap;

/**
 * Test screen that styles one sentence with two sets of spans and shows it in R.id.textView.
 */
public final class TestActivity extends AppCompatActivity {
    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp_layout);

        ContextCompat.getColor(this, R.color.theme_blue_new);

        String sampleText = "John Carter has shared gallery of Emma Robinson's";
        SpannableString spannableString = new SpannableString(sampleText);
        // Set the spans for the sharer's name
        int startTag = 0; // Start of the span
        // Spans are end-exclusive: "John Carter" is 11 characters, so 0..12 also covers the space
        // after it.
        int endTag = 12; // End of the span

        // Set the style span (bold)
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startTag, endTag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the color span
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), startTag, endTag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the size span
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.feed_normal_new)), startTag, endTag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the spans for the rest of the text
        startTag = StringsKt.indexOf(sampleText, "has shared gallery of Emma Robinson's", startTag, false); // Start of the span
        // 37 is the character count of the phrase searched for above, so the span ends where that
        // phrase ends. Editing either string means updating this number, because setSpan rejects
        // an end past the text length (12 + 37 = 49, the full length).
        endTag = startTag + 37; // End of the span

        // Set the color span
        spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), startTag, endTag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the size span
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.feed_small)), startTag, endTag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the TextView with the SpannableString
        Integer mycode = R.id.textView;
        // Views are cached by id so repeated lookups skip findViewById.
        Object obj = viewCache.get(mycode);
        if (obj == null) {
            obj = findViewById(((Number) mycode).intValue());
            // Only views that are found get cached, so a miss is looked up again next time.
            if (obj != null) {
                viewCache.put(mycode, obj);
            } else {
                obj = null;
            }
        }

        ((TextView) obj).setText(spannableString);


    }
}
