/*
 * Base type for bindings of R.layout.item_login_session, exposing the row's removeBtn Button and
 * textView TextView as final fields. The concrete subclass maps both views from the layout and
 * passes them into the protected constructor. inflate and bind produce that subclass, from the
 * layout or from an already inflated view, with the default binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_login_session that the code looks up, by id. */
public abstract class ItemLoginSessionBinding extends ViewDataBinding {
  @NonNull
  public final Button removeBtn;

  @NonNull
  public final TextView textView;

  protected ItemLoginSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button removeBtn, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeBtn = removeBtn;
    this.textView = textView;
  }

  @NonNull
  public static ItemLoginSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_login_session, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoginSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new row stays detached from any ViewGroup.
    return inflate(inflater, null, false);
  }

  public static ItemLoginSessionBinding bind(@NonNull View view) {
    return (ItemLoginSessionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_login_session);
  }
}
