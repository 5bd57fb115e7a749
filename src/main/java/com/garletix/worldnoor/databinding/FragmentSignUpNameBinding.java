/*
 * Holds the back icon and the three included layouts of the sign-up name screen as public final
 * fields, set once by the subclass constructor from the mapped views. The static inflate overloads
 * create both the view tree and its binding through the default binding component. bind attaches a
 * binding to a tree that was already inflated from the same layout.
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

/** The views of R.layout.fragment_sign_up_name that the code uses, by id. */
public abstract class FragmentSignUpNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ComponentEditTextWithValidationBinding layoutFirstName;

  @NonNull
  public final ComponentEditTextWithValidationBinding layoutLastName;

  @NonNull
  public final ComponentProgressButtonBinding layoutNext;

  /**
   * Included layouts arrive as their own bindings, so their inner views are reached through fields
   * such as layoutFirstName rather than looked up here.
   */
  protected FragmentSignUpNameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, ComponentEditTextWithValidationBinding layoutFirstName, ComponentEditTextWithValidationBinding layoutLastName, ComponentProgressButtonBinding layoutNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutFirstName = layoutFirstName;
    this.layoutLastName = layoutLastName;
    this.layoutNext = layoutNext;
  }

  @NonNull
  public static FragmentSignUpNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new root detached, and the inflater does
    // not apply the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentSignUpNameBinding bind(@NonNull View view) {
    return (FragmentSignUpNameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_name);
  }
}
