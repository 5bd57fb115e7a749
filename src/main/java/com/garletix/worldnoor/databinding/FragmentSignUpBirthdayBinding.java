/*
 * Holds the ivBack image view of fragment_sign_up_birthday and two included sub-bindings, a
 * ComponentEditTextWithValidationBinding and a ComponentProgressButtonBinding, as final fields
 * that the constructor sets once. Callers get an instance from inflate or bind, which both go
 * through DataBindingUtil's default component.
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

/** The views of R.layout.fragment_sign_up_birthday that the code uses, by id. */
public abstract class FragmentSignUpBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The included layout is exposed as its own binding, so its inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ComponentEditTextWithValidationBinding layoutDateOfBirth;

  @NonNull
  public final ComponentProgressButtonBinding layoutNext;

  protected FragmentSignUpBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, ComponentEditTextWithValidationBinding layoutDateOfBirth, ComponentProgressButtonBinding layoutNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutNext = layoutNext;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentSignUpBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_birthday, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated fragment_sign_up_birthday.
   */
  public static FragmentSignUpBirthdayBinding bind(@NonNull View view) {
    return (FragmentSignUpBirthdayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_birthday);
  }
}
