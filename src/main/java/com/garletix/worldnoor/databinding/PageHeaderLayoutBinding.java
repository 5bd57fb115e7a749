/*
 * Gives typed access to the page_header_layout view tree through the data binding library's
 * default component. It declares no view fields, so callers reach the views only through
 * getRoot(). The inflate overloads build a new tree, and bind attaches to one that already exists.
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

/** The views of R.layout.page_header_layout that the code looks up, by id. */
public abstract class PageHeaderLayoutBinding extends ViewDataBinding {
  protected PageHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_header_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the tree unattached and without parent layout params, for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  public static PageHeaderLayoutBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from page_header_layout, which is the layout
    // id passed here.
    return (PageHeaderLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.page_header_layout);
  }
}
