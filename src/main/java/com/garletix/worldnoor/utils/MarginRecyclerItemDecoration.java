/*
 * Gives every RecyclerView item the same space on the left, right and bottom. Only the item at
 * layout position 0 also gets space on top, so one space separates stacked items.
 */
package com.garletix.worldnoor.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MarginRecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    public MarginRecyclerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // Add top margin only for the first item to avoid double space between items
        if (parent.getChildLayoutPosition(view) == 0)
            outRect.top = space;
        else
            outRect.top = 0;
    }
}
