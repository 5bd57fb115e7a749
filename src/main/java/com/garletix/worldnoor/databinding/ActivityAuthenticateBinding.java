/*
 * Holds typed references to the views of the activity_authenticate layout, plus an optional
 * AuthenticateViewModel, and offers static factories that create the binding. The inflate
 * overloads inflate that layout resource through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that was already inflated from it. Overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated ones. A subclass
 * passes in the eleven views and implements setViewModel; getViewModel only reads back the
 * protected mViewModel field.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.viewmodel.AuthenticateViewModel;

/**
 * Abstract because setViewModel has no body here; every view field is final, so the references
 * cannot change once the constructor has run.
 */
public abstract class ActivityAuthenticateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sendViaEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sendViaSms;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView skipForNow;

  @NonNull
  public final LinearLayout skipVerification;

  @NonNull
  public final LinearLayout verifyByEmail;

  @NonNull
  public final LinearLayout verifyBySms;

  @Bindable
  protected AuthenticateViewModel mViewModel;

  /**
   * Hands the component, root view and count of locally observed fields to ViewDataBinding, then
   * stores each view exactly as passed in the field of the same name.
   */
  protected ActivityAuthenticateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView2,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView3,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView,
      androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.AppCompatTextView sendViaEmail,
      androidx.appcompat.widget.AppCompatTextView sendViaSms,
      androidx.appcompat.widget.AppCompatTextView skipForNow, LinearLayout skipVerification,
      LinearLayout verifyByEmail, LinearLayout verifyBySms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView = appCompatTextView;
    this.imageView = imageView;
    this.sendViaEmail = sendViaEmail;
    this.sendViaSms = sendViaSms;
    this.skipForNow = skipForNow;
    this.skipVerification = skipVerification;
    this.verifyByEmail = verifyByEmail;
    this.verifyBySms = verifyBySms;
  }

  /**
   * The annotation allows a null argument; subclasses provide the body.
   */
  public abstract void setViewModel(@Nullable AuthenticateViewModel viewModel);

  @Nullable
  public AuthenticateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload; the default component it fills in may be null when none was ever set on
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; following LayoutInflater rules, root may be null, and
   * with attachToRoot true the new view is also added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticateBinding>inflateInternal(inflater, R.layout.activity_authenticate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view has no parent and no
   * parent-derived layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticateBinding>inflateInternal(inflater, R.layout.activity_authenticate, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityAuthenticateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic ViewDataBinding returned by the base bind to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthenticateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthenticateBinding)bind(component, view, R.layout.activity_authenticate);
  }
}
