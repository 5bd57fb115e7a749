/*
 * Typed handle on the item_kid_accounts layout with no child view fields; the static methods
 * inflate it or bind an existing root, both through the default data binding component.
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

/** The views of R.layout.item_kid_accounts that the code looks up, by id. */
public abstract class ItemKidAccountsBinding extends ViewDataBinding {
  /**
   * Receives the root and a local field count from the subclass, which passes zero.
   */
  protected ItemKidAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemKidAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_kid_accounts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKidAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemKidAccountsBinding bind(@NonNull View view) {
    // The cast relies on the library returning this type for the item_kid_accounts layout id.
    return (ItemKidAccountsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_kid_accounts);
  }
}
