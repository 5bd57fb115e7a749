package com.garletix.worldnoor.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.microsoft.clarity.a2.o0;
import com.microsoft.clarity.k0.a;
import com.microsoft.clarity.l0.f;

import java.util.LinkedHashMap;

/**
 * Single-line edit text whose background switches among the plain, filled and error drawables as
 * focus, text and errors change.
 */
public final class WorldNoorEditText extends AppCompatEditText {

    public WorldNoorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap();
        setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        // A float-only setTextSize is in sp, so this size follows the user's font scale.
        setTextSize(15.0f);
        // static drawable lookup on the nested helper type of f
        setBackground(((f.a) null).a(getResources(), com.garletix.worldnoor.R.drawable.edit_text_bg, null));
        // no font is loaded for a restricted context
        setTypeface(!getContext().isRestricted()
                ? f.b(getContext(), com.garletix.worldnoor.R.font.poppins_semi_bold, new TypedValue(), 0, null, false, false)
                : null);
        setMaxLines(1);
        setTextColor(a.b(getContext(), com.garletix.worldnoor.R.color.colorBlack));
        setHintTextColor(a.b(getContext(), com.garletix.worldnoor.R.color.quantum_grey500));

        int start = o0.n(12f , getContext());
        int top = o0.n(12f , getContext());
        int end = o0.n(36 , getContext());
        int bottom = o0.n(12f , getContext());
        // Relative padding swaps start and end in right-to-left layouts. The end inset is three
        // times the others.
        setPaddingRelative(start , top , end , bottom);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Losing focus always returns the plain background, even when text is present or an error
        // was showing.
        if (focused) {
            setBackground(
                    ((f.a) null).a(getResources(), com.garletix.worldnoor.R.drawable.edit_text_filled_bg, null));
            setHintTextColor(a.b(getContext(), com.garletix.worldnoor.R.color.quantum_grey500));
        } else {
            setBackground(((f.a) null).a(getResources(), com.garletix.worldnoor.R.drawable.edit_text_bg, null));
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Any text change, including a programmatic setText, clears the error look.
        setHintTextColor(a.b(getContext(), com.garletix.worldnoor.R.color.quantum_grey500));
        setBackground(((f.a) null).a(getResources(), com.garletix.worldnoor.R.drawable.edit_text_filled_bg, null));
    }

    @Override
    public void setError(CharSequence error) {
        // The error style is applied only when a background exists.
        if (getBackground() != null) {
            setBackground(
                    ((f.a) null).a(getResources(), com.garletix.worldnoor.R.drawable.edit_text_error_bg, null));
            setHintTextColor(a.b(getContext(), com.garletix.worldnoor.R.color.newRedColor));
        }
        // The platform error popup and icon are always cleared, so an error shows only through the
        // background and the hint color.
        super.setError(null, null);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        super.setOnTouchListener(listener);
    }

    /**
     * Tint mode requests are ignored, so the drawables keep their own colors.
     */
    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
    }
}
