/*
 * Typed handle on the item_life_event_category layout with no child view fields; it is created by
 * inflating the layout or binding its root through the default data binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_life_event_category that the code looks up, by id. */
public abstract class ItemLifeEventCategoryBinding extends ViewDataBinding {
  /**
   * Passes the root and local field count to the parent unchanged.
   */
  protected ItemLifeEventCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLifeEventCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_event_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLifeEventCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  public static ItemLifeEventCategoryBinding bind(@NonNull View view) {
    // The cast holds only for a root of item_life_event_category.
    return (ItemLifeEventCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_life_event_category);
  }
}
