/*
 * Holds the ivBack image view of fragment_sign_up_create_password and two included sub-bindings,
 * layoutNext and layoutPassword, as final fields that the constructor sets once. Instances come
 * from inflate or bind through DataBindingUtil's default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_sign_up_create_password that the code uses, by id. */
public abstract class FragmentSignUpCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ComponentProgressButtonBinding layoutNext;

  /**
   * The included layout is exposed as its own binding, and its inner views are reached through it.
   */
  @NonNull
  public final ComponentEditTextWithValidationBinding layoutPassword;

  /**
   * The parameters follow field order, not the slot order in which the subclass looks up the
   * views.
   */
  protected FragmentSignUpCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, ComponentProgressButtonBinding layoutNext, ComponentEditTextWithValidationBinding layoutPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutNext = layoutNext;
    this.layoutPassword = layoutPassword;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSignUpCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_create_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated fragment_sign_up_create_password.
   */
  public static FragmentSignUpCreatePasswordBinding bind(@NonNull View view) {
    return (FragmentSignUpCreatePasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_create_password);
  }
}
