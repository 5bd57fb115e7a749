/*
 * Provides a single-line text field whose background and hint colour show its state: plain,
 * focused or edited, or in error. The constructor applies the default style from resources. Focus
 * changes and text changes then swap between the plain and filled backgrounds. setError shows an
 * error only through a red background and hint, never through the standard error popup. Because
 * onTextChanged resets to the filled look, typing after an error clears the error styling.
 */
package com.garletix.worldnoor.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.LinkedHashMap;

public final class WorldNoorEditText extends AppCompatEditText {

    public WorldNoorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap();
        setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        // A plain float size is taken as scaled sp, so 15 follows the user's font scale setting.
        setTextSize(15.0f);
        // static drawable lookup on the nested helper type of f
        setBackground(ResourcesCompat.getDrawable(getResources(), com.garletix.worldnoor.R.drawable.edit_text_bg, null));
        // no font is loaded for a restricted context
        setTypeface(!getContext().isRestricted()
                ? ResourcesCompat.getFont(getContext(), com.garletix.worldnoor.R.font.poppins_semi_bold)
                : null);
        setMaxLines(1);
        setTextColor(ContextCompat.getColor(getContext(), com.garletix.worldnoor.R.color.colorBlack));
        setHintTextColor(ContextCompat.getColor(getContext(), com.garletix.worldnoor.R.color.quantum_grey500));

        int start = dpToPx(12f);
        int top = dpToPx(12f);
        // The end side gets 36dp against 12dp on the other three, leaving extra room at the end of
        // the field.
        int end = dpToPx(36);
        int bottom = dpToPx(12f);
        setPaddingRelative(start , top , end , bottom);
    }

    /** dp to pixels on this screen. */
    private int dpToPx(float dp) {
        // The cast truncates: 12dp at a density of 2.625 gives 31.5, stored as 31 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Gaining focus switches to the filled background. Losing focus goes back to the plain one
        // even when text remains, until the next text change.
        if (focused) {
            setBackground(
                    ResourcesCompat.getDrawable(getResources(), com.garletix.worldnoor.R.drawable.edit_text_filled_bg, null));
            setHintTextColor(ContextCompat.getColor(getContext(), com.garletix.worldnoor.R.color.quantum_grey500));
        } else {
            setBackground(ResourcesCompat.getDrawable(getResources(), com.garletix.worldnoor.R.drawable.edit_text_bg, null));
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Any text change, including clearing to empty, resets the hint colour and filled
        // background, which also removes the error look set by setError.
        setHintTextColor(ContextCompat.getColor(getContext(), com.garletix.worldnoor.R.color.quantum_grey500));
        setBackground(ResourcesCompat.getDrawable(getResources(), com.garletix.worldnoor.R.drawable.edit_text_filled_bg, null));
    }

    @Override
    public void setError(CharSequence error) {
        if (getBackground() != null) {
            setBackground(
                    ResourcesCompat.getDrawable(getResources(), com.garletix.worldnoor.R.drawable.edit_text_error_bg, null));
            setHintTextColor(ContextCompat.getColor(getContext(), com.garletix.worldnoor.R.color.newRedColor));
        }
        // Passing null to the superclass means no message or icon is ever shown. The error appears
        // only as the red background and hint, and only when a background is already set.
        super.setError(null, null);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        super.setOnTouchListener(listener);
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
    }
}
