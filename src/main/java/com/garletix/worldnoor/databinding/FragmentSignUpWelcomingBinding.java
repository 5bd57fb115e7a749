/*
 * Holds the back icon and the included progress button of the welcoming screen as final fields set
 * once by the subclass constructor. The static inflate overloads create the views with their
 * binding through the default binding component. bind wraps a root that was already inflated from
 * this layout.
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

/** The views of R.layout.fragment_sign_up_welcoming that the code uses, by id. */
public abstract class FragmentSignUpWelcomingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ComponentProgressButtonBinding layoutNext;

  /**
   * The progress button is passed in as its own binding, so its inner views are read through
   * layoutNext.
   */
  protected FragmentSignUpWelcomingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, ComponentProgressButtonBinding layoutNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutNext = layoutNext;
  }

  @NonNull
  public static FragmentSignUpWelcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_welcoming, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpWelcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentSignUpWelcomingBinding bind(@NonNull View view) {
    return (FragmentSignUpWelcomingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_welcoming);
  }
}
