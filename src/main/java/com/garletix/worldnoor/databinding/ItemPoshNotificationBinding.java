/*
 * Typed handle on an inflated item_posh_notification tree. It exposes no view fields, only what
 * ViewDataBinding provides. The static inflate methods build the tree and the binding in one step,
 * and bind wraps a view already inflated from this layout.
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

/** The views of R.layout.item_posh_notification that the code looks up, by id. */
public abstract class ItemPoshNotificationBinding extends ViewDataBinding {
  protected ItemPoshNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPoshNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal picks the generated class to build by this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_posh_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPoshNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPoshNotificationBinding bind(@NonNull View view) {
    // The cast assumes the view came from item_posh_notification.
    return (ItemPoshNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_posh_notification);
  }
}
