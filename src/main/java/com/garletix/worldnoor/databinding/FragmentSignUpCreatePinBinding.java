/*
 * Holds the ivBack image view of fragment_sign_up_create_pin and two included sub-bindings,
 * layoutNext and layoutPin, as final fields that the constructor sets once. inflate and bind
 * obtain it through DataBindingUtil's default component.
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

/** The views of R.layout.fragment_sign_up_create_pin that the code uses, by id. */
public abstract class FragmentSignUpCreatePinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ComponentProgressButtonBinding layoutNext;

  /**
   * The included layout is exposed as its own binding, and its inner views are reached through it.
   */
  @NonNull
  public final ComponentEditTextWithValidationBinding layoutPin;

  protected FragmentSignUpCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, ComponentProgressButtonBinding layoutNext, ComponentEditTextWithValidationBinding layoutPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutNext = layoutNext;
    this.layoutPin = layoutPin;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragmentSignUpCreatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_create_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the view.
   */
  @NonNull
  public static FragmentSignUpCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated fragment_sign_up_create_pin.
   */
  public static FragmentSignUpCreatePinBinding bind(@NonNull View view) {
    return (FragmentSignUpCreatePinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_create_pin);
  }
}
