/*
 * Base binding type for add_email_dialog; it exposes no views. Its static methods inflate the
 * layout or wrap an existing view, and the runtime returns the subclass registered for that layout
 * id.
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

/** The views of R.layout.add_email_dialog that the code looks up, by id. */
public abstract class AddEmailDialogBinding extends ViewDataBinding {
  protected AddEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands the component, root view and observed-field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AddEmailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; when attachToRoot is false, the parent only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_email_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  public static AddEmailDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, selecting the binding by layout id.
    return (AddEmailDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_email_dialog);
  }
}
