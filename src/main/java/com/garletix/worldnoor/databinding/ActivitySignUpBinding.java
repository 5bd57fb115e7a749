/*
 * Base binding for activity_sign_up, holding its country code picker, checkbox, first-name field,
 * register button and text views, plus a SignUpViewModel slot. A subclass passes the views in
 * through the protected constructor and implements setViewModel, while getViewModel reads back
 * mViewModel. The static inflate and bind methods create or attach the binding through the default
 * DataBindingComponent.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.viewmodel.SignUpViewModel;
import com.hbb20.CountryCodePicker;

/** The views of R.layout.activity_sign_up that the code looks up, by id. */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccPicker;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final AppCompatTextView tvByClick;

  @NonNull
  public final AppCompatTextView tvDont;

  @NonNull
  public final TextView tvLanguage;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * Seven views arrive in a fixed order, from ccPicker through tvLanguage, which subclasses must
   * keep.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, CountryCodePicker ccPicker, CheckBox checkbox, AppCompatEditText etFirstName, AppCompatButton registerBtn, AppCompatTextView tvByClick, AppCompatTextView tvDont, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccPicker = ccPicker;
    this.checkbox = checkbox;
    this.etFirstName = etFirstName;
    this.registerBtn = registerBtn;
    this.tvByClick = tvByClick;
    this.tvDont = tvDont;
    this.tvLanguage = tvLanguage;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    // May return null, as nothing in this class sets the field.
    return mViewModel;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return (ActivitySignUpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign_up);
  }
}
