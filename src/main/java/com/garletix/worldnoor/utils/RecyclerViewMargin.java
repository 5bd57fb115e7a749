package com.garletix.worldnoor.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the first row gets a top margin and only the first column a left margin. With margin 10 and
 * 3 columns, every gap is 10.
 */
public class RecyclerViewMargin extends RecyclerView.ItemDecoration {

    private int margin;
    private final int columns;

    public RecyclerViewMargin(int margin, int columns) {
        this.margin = margin;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // columns must be above zero, because position % columns throws on 0.
        int position = parent.getChildLayoutPosition(view);
        outRect.right = margin;
        outRect.bottom = margin;

        // add top margin for top items to avoid double margin with the bottom item
        if (position < columns)
            outRect.top = margin;

        // add left margin only for the first column to avoid double space between items
        if (position % columns == 0)
            outRect.left = margin;
    }
}
