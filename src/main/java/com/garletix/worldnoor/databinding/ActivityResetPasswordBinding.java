/*
 * Exposes the ivBack ImageView of activity_reset_password as a final field. It also exposes two
 * nested bindings, of types ComponentProgressButtonBinding and
 * ComponentEditTextWithValidationBinding. The nested ones are binding objects, not views, so
 * callers reach their inner views through them. inflate and bind go through ViewDataBinding with
 * the default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_reset_password that the code uses, by id. */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * A child binding for an included layout. Its invalidation and execution are driven by the
   * enclosing binding's implementation.
   */
  @NonNull
  public final ComponentProgressButtonBinding btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ComponentEditTextWithValidationBinding layoutPassword;

  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentProgressButtonBinding btnNext, ImageView ivBack, ComponentEditTextWithValidationBinding layoutPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.layoutPassword = layoutPassword;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return (ActivityResetPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_password);
  }
}
