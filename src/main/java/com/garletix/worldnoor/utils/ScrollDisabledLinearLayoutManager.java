/*
 * LinearLayoutManager that reports it cannot scroll vertically, so the RecyclerView lays out its
 * items but ignores vertical scrolling.
 */
package com.garletix.worldnoor.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollDisabledLinearLayoutManager extends LinearLayoutManager {

    public ScrollDisabledLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
