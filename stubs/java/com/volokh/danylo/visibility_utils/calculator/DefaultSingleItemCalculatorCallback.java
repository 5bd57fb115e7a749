// Local stand-in for DefaultSingleItemCalculatorCallback from Volokh's list-visibility-utils (not
// served). The library's version forwards to the item's own setActive/deactivate; the app's items
// have no such methods (their adapters start and stop players themselves), so there is nothing to
// forward.
package com.volokh.danylo.visibility_utils.calculator;

import android.view.View;

public class DefaultSingleItemCalculatorCallback implements SingleListViewItemActiveCalculator.Callback {
    @Override
    public void activateNewCurrentItem(Object item, View view, int position) {
    }

    @Override
    public void deactivateCurrentItem(Object item, View view, int position) {
    }
}
