/*
 * Base binding for the dialoge_item_call layout, with no view fields of its own, so callers use
 * getRoot(). The inflate overloads create the tree and the binding together, and bind attaches a
 * binding to a view already inflated from this layout.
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

/** The views of R.layout.dialoge_item_call that the code looks up, by id. */
public abstract class DialogeItemCallBinding extends ViewDataBinding {
  protected DialogeItemCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogeItemCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null, and that is accepted because this layout uses no binding
    // adapters that need one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialoge_item_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogeItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent, so the caller places it into the dialog or container
    // itself.
    return inflate(inflater, null, false);
  }

  public static DialogeItemCallBinding bind(@NonNull View view) {
    return (DialogeItemCallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialoge_item_call);
  }
}
