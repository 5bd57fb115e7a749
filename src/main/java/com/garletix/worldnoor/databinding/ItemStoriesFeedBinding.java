/*
 * Builds the binding for item_stories_feed, by inflating the layout or by wrapping a view already
 * inflated from it. The binding exposes no child views, only the root, and the concrete
 * implementation handles rebinding.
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

/** The views of R.layout.item_stories_feed that the code looks up, by id. */
public abstract class ItemStoriesFeedBinding extends ViewDataBinding {
  protected ItemStoriesFeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStoriesFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate paths end here; the data binding library inflates the layout and returns the
    // binding registered for its id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stories_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoriesFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached from any parent; the caller must attach it.
    return inflate(inflater, null, false);
  }

  public static ItemStoriesFeedBinding bind(@NonNull View view) {
    // Uses the default component so the result matches what inflate would produce.
    return (ItemStoriesFeedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stories_feed);
  }
}
