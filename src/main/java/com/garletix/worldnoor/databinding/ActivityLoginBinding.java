/*
 * Abstract holder for the login layout, exposing eight views as final fields and a bindable
 * LoginViewModel. The constructor stores the views in parameter order. The view model is set
 * through the abstract setViewModel, which the concrete subclass supplies, and is read back
 * through getViewModel. Instances come from inflate or bind, which pass R.layout.activity_login
 * and the default component to the data binding library.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.viewmodel.LoginViewModel;

/** The views of R.layout.activity_login that the code looks up, by id. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPass;

  @NonNull
  public final AppCompatButton googleLoginBtn;

  /**
   * Typed as CheckBox, so code must treat it as a checkable button and not as an ImageView.
   */
  @NonNull
  public final CheckBox ivHidePassword;

  @NonNull
  public final AppCompatTextView tvByClick;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvSignUp;

  /**
   * Nothing in this class assigns it, so getViewModel returns whatever the subclass stored,
   * possibly null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnFacebook, AppCompatEditText etEmail, AppCompatEditText etPass, AppCompatButton googleLoginBtn, CheckBox ivHidePassword, AppCompatTextView tvByClick, AppCompatTextView tvLanguage, AppCompatTextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.etEmail = etEmail;
    this.etPass = etPass;
    this.googleLoginBtn = googleLoginBtn;
    this.ivHidePassword = ivHidePassword;
    this.tvByClick = tvByClick;
    this.tvLanguage = tvLanguage;
    this.tvSignUp = tvSignUp;
  }

  /**
   * Each concrete subclass supplies this; a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return a detached tree.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view should be the root of activity_login, since the result is cast to this type.
    return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
