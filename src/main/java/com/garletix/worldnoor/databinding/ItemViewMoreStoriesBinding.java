/*
 * Creates the binding for item_view_more_stories, by inflating the layout or by binding a view
 * already inflated from it. The layout exposes no id-addressed child views, so the binding exposes
 * only its root.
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

/** The views of R.layout.item_view_more_stories that the code looks up, by id. */
public abstract class ItemViewMoreStoriesBinding extends ViewDataBinding {
  protected ItemViewMoreStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewMoreStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the data binding library with the default component, which returns the binding
    // registered for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_more_stories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewMoreStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives an unattached root.
    return inflate(inflater, null, false);
  }

  public static ItemViewMoreStoriesBinding bind(@NonNull View view) {
    // Binds an existing view to this layout's binding type using the default component.
    return (ItemViewMoreStoriesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_view_more_stories);
  }
}
