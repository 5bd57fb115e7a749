/*
 * Shows a text field's clear icon only while the field holds text, by setting the icon's
 * visibility on every text change; the other two watcher callbacks do nothing.
 */
package com.garletix.worldnoor.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garletix.worldnoor.databinding.ComponentEditTextWithValidationBinding;

public final class ActionVisibilityWatcher implements TextWatcher {
    public final ComponentEditTextWithValidationBinding actionLayout;

    public void afterTextChanged( Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Null or empty text hides the icon: typing "4" gives length 1 and visibility 0
     * (View.VISIBLE), while deleting it gives length 0 and visibility 8 (View.GONE), which also
     * frees the icon's layout space.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean hasText;
        if (s != null) {
            CharSequence text = s;
            if (text.length() > 0) {
                hasText = true;
            } else {
                hasText = false;
            }

            if (hasText == true) {
                hasText = true;
            } else {
                hasText = false;
            }
        } else {
            hasText = false;
        }

        View actionView = this.actionLayout.ivClear;
        byte visibility;
        if (hasText) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        actionView.setVisibility(visibility);
    }

    public ActionVisibilityWatcher(ComponentEditTextWithValidationBinding actionLayout) {
        this.actionLayout = actionLayout;
    }
}
