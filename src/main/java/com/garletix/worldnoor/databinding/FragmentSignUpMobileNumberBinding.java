/*
 * Holds two included sub-bindings of fragment_sign_up_mobile_number, layoutMobileNumber and
 * layoutNext, plus the tvCountryCode and tvLogin text views, each set once by the constructor.
 * inflate and bind create the instance through DataBindingUtil's default component.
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

/** The views of R.layout.fragment_sign_up_mobile_number that the code uses, by id. */
public abstract class FragmentSignUpMobileNumberBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding, and its inner views are reached through it.
   */
  @NonNull
  public final ComponentEditTextWithValidationBinding layoutMobileNumber;

  @NonNull
  public final ComponentProgressButtonBinding layoutNext;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLogin;

  protected FragmentSignUpMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentEditTextWithValidationBinding layoutMobileNumber, ComponentProgressButtonBinding layoutNext, TextView tvCountryCode, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMobileNumber = layoutMobileNumber;
    this.layoutNext = layoutNext;
    this.tvCountryCode = tvCountryCode;
    this.tvLogin = tvLogin;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentSignUpMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_mobile_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so none of a parent's layout parameters apply.
   */
  @NonNull
  public static FragmentSignUpMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated fragment_sign_up_mobile_number.
   */
  public static FragmentSignUpMobileNumberBinding bind(@NonNull View view) {
    return (FragmentSignUpMobileNumberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_mobile_number);
  }
}
