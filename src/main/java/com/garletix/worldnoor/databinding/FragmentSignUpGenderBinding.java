package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_sign_up_gender that the code looks up, by id. */
public abstract class FragmentSignUpGenderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCustomGender;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPronoun;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final CheckBox rgGender;

  @NonNull
  public final View setCustomGender;

  @NonNull
  public final TextView tvPronoun;

  protected FragmentSignUpGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvCustomGender, ImageView ivBack, LinearLayout llPronoun, RadioButton rbCustom, RadioButton rbFemale, RadioButton rbMale, CheckBox rgGender, View setCustomGender, TextView tvPronoun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCustomGender = cvCustomGender;
    this.ivBack = ivBack;
    this.llPronoun = llPronoun;
    this.rbCustom = rbCustom;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.setCustomGender = setCustomGender;
    this.tvPronoun = tvPronoun;
  }

  @NonNull
  public static FragmentSignUpGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_gender, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSignUpGenderBinding bind(@NonNull View view) {
    return (FragmentSignUpGenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_gender);
  }
}
