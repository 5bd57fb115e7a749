// Local stand-in for ItemsPositionGetter from Volokh's list-visibility-utils
// (com.github.danylovolokh:list-visibility-utils), which the registry does not serve.
package com.volokh.danylo.visibility_utils.scroll_utils;

import android.view.View;

public interface ItemsPositionGetter {
    View getChildAt(int position);

    int indexOfChild(View view);

    int getChildCount();

    int getLastVisiblePosition();

    int getFirstVisiblePosition();
}
