/*
 * Holds the ivBack image view of fragment_sign_up_email_address, the layoutEmail and layoutNext
 * included sub-bindings, and the tvUsePhone text view, each set once by the constructor. inflate
 * and bind create the instance through DataBindingUtil's default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_sign_up_email_address that the code uses, by id. */
public abstract class FragmentSignUpEmailAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The included layout is exposed as its own binding, and its inner views are reached through it.
   */
  @NonNull
  public final ComponentEditTextWithValidationBinding layoutEmail;

  @NonNull
  public final ComponentProgressButtonBinding layoutNext;

  @NonNull
  public final TextView tvUsePhone;

  protected FragmentSignUpEmailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, ComponentEditTextWithValidationBinding layoutEmail, ComponentProgressButtonBinding layoutNext, TextView tvUsePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutEmail = layoutEmail;
    this.layoutNext = layoutNext;
    this.tvUsePhone = tvUsePhone;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentSignUpEmailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_email_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so no layout parameters are applied from one.
   */
  @NonNull
  public static FragmentSignUpEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated fragment_sign_up_email_address.
   */
  public static FragmentSignUpEmailAddressBinding bind(@NonNull View view) {
    return (FragmentSignUpEmailAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_email_address);
  }
}
