/*
 * Wraps the layout_for_custom_dialog_progress layout with the data binding library. The two
 * inflate methods build a new tree, and bind attaches a binding to a tree that is already
 * inflated. Each path passes the layout id and the default component, from which the library
 * creates the matching subclass. No child views are exposed, so only the root is available to
 * callers.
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

/** The views of R.layout.layout_for_custom_dialog_progress that the code looks up, by id. */
public abstract class LayoutForCustomDialogProgressBinding extends ViewDataBinding {
  protected LayoutForCustomDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutForCustomDialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_for_custom_dialog_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutForCustomDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the view is neither attached nor given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  public static LayoutForCustomDialogProgressBinding bind(@NonNull View view) {
    return (LayoutForCustomDialogProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_for_custom_dialog_progress);
  }
}
