/*
 * Exposes the btnSubmit Button of activity_recover_password_by_pin as a final field. Its inflate
 * and bind factories delegate to ViewDataBinding with the default component and cast the result to
 * this type.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_recover_password_by_pin that the code looks up, by id. */
public abstract class ActivityRecoverPasswordByPinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  protected ActivityRecoverPasswordByPinBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once; the concrete subclass passes the Button it found for R.id.btnSubmit.
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static ActivityRecoverPasswordByPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recover_password_by_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecoverPasswordByPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return inflate(inflater, null, false);
  }

  public static ActivityRecoverPasswordByPinBinding bind(@NonNull View view) {
    // Only valid on the root of this layout, since the library chooses the binding class by layout
    // id.
    return (ActivityRecoverPasswordByPinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recover_password_by_pin);
  }
}
