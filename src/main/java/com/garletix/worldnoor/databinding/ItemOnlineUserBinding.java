/*
 * Gives callers a typed handle on the item_online_user layout. It creates a new tree or wraps an
 * existing one through the default component. No view fields are declared, so callers work with
 * the root.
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

/** The views of R.layout.item_online_user that the code looks up, by id. */
public abstract class ItemOnlineUserBinding extends ViewDataBinding {
  protected ItemOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_online_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, so it is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemOnlineUserBinding bind(@NonNull View view) {
    return (ItemOnlineUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_online_user);
  }
}
