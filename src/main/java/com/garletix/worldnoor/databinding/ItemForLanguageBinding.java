/*
 * Exposes llLanguage and two text views of item_for_language as final fields. Static factories
 * inflate the layout or bind an existing root of it, through ViewDataBinding with the default
 * component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_for_language that the code looks up, by id. */
public abstract class ItemForLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextView tvLanguageCode;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * Arguments are taken by position; tvLanguageCode and tvLanguageName share a type, so swapping
   * them compiles but crosses the fields.
   */
  protected ItemForLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLanguage, TextView tvLanguageCode, TextView tvLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLanguage = llLanguage;
    this.tvLanguageCode = tvLanguageCode;
    this.tvLanguageName = tvLanguageName;
  }

  @NonNull
  public static ItemForLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_for_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemForLanguageBinding bind(@NonNull View view) {
    // Casts the binding found for view, which must be the root of an item_for_language tree.
    return (ItemForLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_for_language);
  }
}
