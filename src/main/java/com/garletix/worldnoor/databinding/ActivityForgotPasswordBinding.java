/*
 * Exposes the views of activity_forgot_password along with four bindings for included layouts.
 * These are two ComponentProgressButtonBinding and two ComponentEditTextWithValidationBinding
 * fields, which give access to the views inside each include. Static methods inflate the layout or
 * bind an existing view, and a subclass supplies every field through the protected constructor.
 * Two LinearLayout fields hold the sections that contain the includes.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_forgot_password that the code uses, by id. */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * A binding of an included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final ComponentProgressButtonBinding headerEmail;

  @NonNull
  public final ComponentProgressButtonBinding headerPhone;

  @NonNull
  public final LinearLayout layoutEmail;

  /**
   * Binding of the included validation input inside layoutEmail; layoutPhoneInput plays the same
   * role inside llPhone.
   */
  @NonNull
  public final ComponentEditTextWithValidationBinding layoutEmailInput;

  @NonNull
  public final ComponentEditTextWithValidationBinding layoutPhoneInput;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvInvalidPhone;

  @NonNull
  public final TextView tvNoAccountEmail;

  @NonNull
  public final TextView tvSignUpWithEmailAddress;

  @NonNull
  public final TextView tvSignUpWithMobileAddress;

  /**
   * Stores views and child bindings as given; the subclass pulls each one from a slot in the
   * bindings array.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, ComponentProgressButtonBinding headerEmail, ComponentProgressButtonBinding headerPhone, LinearLayout layoutEmail, ComponentEditTextWithValidationBinding layoutEmailInput, ComponentEditTextWithValidationBinding layoutPhoneInput, LinearLayout llPhone, TextView tvInvalidPhone, TextView tvNoAccountEmail, TextView tvSignUpWithEmailAddress, TextView tvSignUpWithMobileAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.headerEmail = headerEmail;
    this.headerPhone = headerPhone;
    this.layoutEmail = layoutEmail;
    this.layoutEmailInput = layoutEmailInput;
    this.layoutPhoneInput = layoutPhoneInput;
    this.llPhone = llPhone;
    this.tvInvalidPhone = tvInvalidPhone;
    this.tvNoAccountEmail = tvNoAccountEmail;
    this.tvSignUpWithEmailAddress = tvSignUpWithEmailAddress;
    this.tvSignUpWithMobileAddress = tvSignUpWithMobileAddress;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation also creates the included bindings, because the subclass builds them while mapping
    // the tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from activity_forgot_password.
    return (ActivityForgotPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forgot_password);
  }
}
