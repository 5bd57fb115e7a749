// Local stand-in for SingleListViewItemActiveCalculator from Volokh's list-visibility-utils (not
// served), in a plain form: it takes any list (the app's items do not implement the library's
// ListItem), finds the visible row whose view shows the largest share of its height, and tells the
// callback when that row changes.
package com.volokh.danylo.visibility_utils.calculator;

import android.graphics.Rect;
import android.view.View;

import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

import java.util.List;

public class SingleListViewItemActiveCalculator implements ListItemsVisibilityCalculator {
    public interface Callback {
        void activateNewCurrentItem(Object item, View view, int position);

        void deactivateCurrentItem(Object item, View view, int position);
    }

    private final Callback callback;
    private final List<?> items;
    private int activePosition = -1;
    private View activeView;

    public SingleListViewItemActiveCalculator(Callback callback, List<?> items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onScroll(ItemsPositionGetter itemsPositionGetter, int firstVisibleItem, int visibleItemCount, int scrollState) {
        calculateMostVisibleItem(itemsPositionGetter, firstVisibleItem, firstVisibleItem + visibleItemCount - 1);
    }

    @Override
    public void onScrollStateIdle(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition, int lastVisiblePosition) {
        calculateMostVisibleItem(itemsPositionGetter, firstVisiblePosition, lastVisiblePosition);
    }

    private void calculateMostVisibleItem(ItemsPositionGetter getter, int first, int last) {
        int firstShown = getter.getFirstVisiblePosition();
        int best = -1;
        int bestPercents = -1;
        View bestView = null;
        for (int position = Math.max(first, 0); position <= last && position < items.size(); position++) {
            View view = getter.getChildAt(position - firstShown);
            if (view == null) {
                continue;
            }
            int percents = visibilityPercents(view);
            if (percents > bestPercents) {
                best = position;
                bestPercents = percents;
                bestView = view;
            }
        }
        if (best < 0 || best == activePosition) {
            return;
        }
        if (activePosition >= 0 && activePosition < items.size()) {
            callback.deactivateCurrentItem(items.get(activePosition), activeView, activePosition);
        }
        activePosition = best;
        activeView = bestView;
        callback.activateNewCurrentItem(items.get(best), bestView, best);
    }

    /**
     * The share is measured here from the view's own visible rectangle, whereas the library asks
     * each ListItem for its getVisibilityPercents(view).
     */
    private static int visibilityPercents(View view) {
        Rect rect = new Rect();
        if (view.getHeight() == 0 || !view.getLocalVisibleRect(rect)) {
            return 0;
        }
        return rect.height() * 100 / view.getHeight();
    }
}
