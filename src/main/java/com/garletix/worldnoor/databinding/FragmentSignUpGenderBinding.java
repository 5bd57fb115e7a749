/*
 * Holds the views of fragment_sign_up_gender, an included layoutNext binding and the bindable
 * customGender string shown in etCustomGender. The value is read with getCustomGender and written
 * with setCustomGender, which the subclass implements to schedule a rebind. Edits typed into
 * etCustomGender also flow back into mCustomGender through the subclass's text listener, so the
 * getter reflects the field's current text.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_sign_up_gender that the code uses, by id. */
public abstract class FragmentSignUpGenderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCustomGender;

  @NonNull
  public final AppCompatEditText etCustomGender;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The included layout is exposed as its own binding, and its inner views are reached through it.
   */
  @NonNull
  public final ComponentProgressButtonBinding layoutNext;

  @NonNull
  public final LinearLayout llPronoun;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvPronoun;

  /**
   * Backing value for the customGender variable; it starts null and is overwritten by
   * setCustomGender and by each text edit.
   */
  @Bindable
  protected String mCustomGender;

  protected FragmentSignUpGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvCustomGender, AppCompatEditText etCustomGender, AppCompatImageView ivBack, ComponentProgressButtonBinding layoutNext, LinearLayout llPronoun, RadioButton rbCustom, RadioButton rbFemale, RadioButton rbMale, RadioGroup rgGender, TextView tvPronoun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCustomGender = cvCustomGender;
    this.etCustomGender = etCustomGender;
    this.ivBack = ivBack;
    this.layoutNext = layoutNext;
    this.llPronoun = llPronoun;
    this.rbCustom = rbCustom;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tvPronoun = tvPronoun;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind so that the edit
   * text is updated.
   */
  public abstract void setCustomGender(@Nullable String customGender);

  @Nullable
  public String getCustomGender() {
    return mCustomGender;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentSignUpGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_gender, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated fragment_sign_up_gender.
   */
  public static FragmentSignUpGenderBinding bind(@NonNull View view) {
    return (FragmentSignUpGenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_gender);
  }
}
