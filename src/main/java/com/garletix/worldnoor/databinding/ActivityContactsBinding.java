/*
 * Declares the binding type for activity_contacts and holds four of its views, two ImageViews and
 * two LinearLayouts, as final fields set once by the constructor. The static inflate overloads and
 * bind hand the layout id and the default DataBindingComponent to the library, which builds the
 * implementation that fills these fields.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_contacts that the code looks up, by id. */
public abstract class ActivityContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout newGroupButton;

  /**
   * Arguments arrive in the implementation's slot order. The two ImageViews share a type, as do
   * the two LinearLayouts, so swapping either pair would still compile but fill the wrong field.
   */
  protected ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageView ivBack, LinearLayout llBack, LinearLayout newGroupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.newGroupButton = newGroupButton;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityContactsBinding bind(@NonNull View view) {
    return (ActivityContactsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contacts);
  }
}
