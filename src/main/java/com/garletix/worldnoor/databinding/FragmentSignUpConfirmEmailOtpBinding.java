/*
 * Holds two included sub-bindings of fragment_sign_up_confirm_email_otp, layoutCode and
 * layoutNext, plus the tvEmail and tvResend text views, each set once by the constructor. inflate
 * and bind both go through DataBindingUtil's default component to produce the instance.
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

/** The views of R.layout.fragment_sign_up_confirm_email_otp that the code uses, by id. */
public abstract class FragmentSignUpConfirmEmailOtpBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding, and its inner views are reached through it.
   */
  @NonNull
  public final ComponentEditTextWithValidationBinding layoutCode;

  @NonNull
  public final ComponentProgressButtonBinding layoutNext;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvResend;

  protected FragmentSignUpConfirmEmailOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentEditTextWithValidationBinding layoutCode, ComponentProgressButtonBinding layoutNext, TextView tvEmail, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCode = layoutCode;
    this.layoutNext = layoutNext;
    this.tvEmail = tvEmail;
    this.tvResend = tvResend;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static FragmentSignUpConfirmEmailOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_confirm_email_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so no layout parameters come from one.
   */
  @NonNull
  public static FragmentSignUpConfirmEmailOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated fragment_sign_up_confirm_email_otp.
   */
  public static FragmentSignUpConfirmEmailOtpBinding bind(@NonNull View view) {
    return (FragmentSignUpConfirmEmailOtpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_confirm_email_otp);
  }
}
