/*
 * Binds the item_create_post_privacy layout without exposing any child views, so callers reach its
 * content only through getRoot(). The static factories inflate the layout or bind an existing root
 * of it.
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

/** The views of R.layout.item_create_post_privacy that the code looks up, by id. */
public abstract class ItemCreatePostPrivacyBinding extends ViewDataBinding {
  protected ItemCreatePostPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCreatePostPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_post_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreatePostPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCreatePostPrivacyBinding bind(@NonNull View view) {
    // The result is cast, so view must be the root of an item_create_post_privacy tree.
    return (ItemCreatePostPrivacyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_create_post_privacy);
  }
}
