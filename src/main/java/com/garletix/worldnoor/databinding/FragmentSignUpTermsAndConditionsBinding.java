/*
 * Exposes the back icon, the included progress button and the terms text of the
 * terms-and-conditions screen as final fields assigned once at construction. inflate creates the
 * views and the binding through the default binding component. bind wraps an already inflated root
 * of the same layout and casts the result to this type.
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

/** The views of R.layout.fragment_sign_up_terms_and_conditions that the code uses, by id. */
public abstract class FragmentSignUpTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ComponentProgressButtonBinding layoutNext;

  @NonNull
  public final TextView tvTerms;

  /**
   * The button arrives as its own binding, so its inner views are reached through layoutNext
   * rather than found by id here.
   */
  protected FragmentSignUpTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, ComponentProgressButtonBinding layoutNext, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutNext = layoutNext;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static FragmentSignUpTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_terms_and_conditions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and its XML
    // layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentSignUpTermsAndConditionsBinding bind(@NonNull View view) {
    return (FragmentSignUpTermsAndConditionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_terms_and_conditions);
  }
}
