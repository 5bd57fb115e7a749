/*
 * Base binding for activity_verification_code, holding two nested bindings for included components
 * (a continue button and a code field) plus two text views. A subclass passes all four to the
 * protected constructor, where they become final fields. The static inflate methods build the
 * layout and binding together, and bind wraps an existing root, all through the default
 * DataBindingComponent.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_verification_code that the code uses, by id. */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a view, so its inner views are reached through its own fields.
   */
  @NonNull
  public final ComponentProgressButtonBinding btnContinue;

  @NonNull
  public final ComponentEditTextWithValidationBinding layoutCode;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResendCode;

  protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentProgressButtonBinding btnContinue, ComponentEditTextWithValidationBinding layoutCode, TextView tvMessage, TextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.layoutCode = layoutCode;
    this.tvMessage = tvMessage;
    this.tvResendCode = tvResendCode;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  public static ActivityVerificationCodeBinding bind(@NonNull View view) {
    return (ActivityVerificationCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_verification_code);
  }
}
