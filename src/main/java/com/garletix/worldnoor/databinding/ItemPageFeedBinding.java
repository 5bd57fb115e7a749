/*
 * Gives callers a typed handle on the item_page_feed layout. It declares no view fields, and its
 * inflate and bind methods go through the library's default component.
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

/** The views of R.layout.item_page_feed that the code looks up, by id. */
public abstract class ItemPageFeedBinding extends ViewDataBinding {
  protected ItemPageFeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPageFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_page_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPageFeedBinding bind(@NonNull View view) {
    // Expects a view inflated from item_page_feed, and the result is cast to this type.
    return (ItemPageFeedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_page_feed);
  }
}
