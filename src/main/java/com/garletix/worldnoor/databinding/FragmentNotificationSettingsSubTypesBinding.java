/*
 * Entry points for the fragment_notification_settings_sub_types layout. The inflate methods create
 * its views and binding through the default component, with the one-argument form using no parent
 * and no attachment. bind builds a binding over views already inflated from the layout. There are
 * no view fields, so views are reached from getRoot.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_notification_settings_sub_types that the code looks up, by id. */
public abstract class FragmentNotificationSettingsSubTypesBinding extends ViewDataBinding {
  protected FragmentNotificationSettingsSubTypesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNotificationSettingsSubTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings_sub_types, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationSettingsSubTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNotificationSettingsSubTypesBinding bind(@NonNull View view) {
    // The result is cast, so the view passed in must be the root of this layout.
    return (FragmentNotificationSettingsSubTypesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification_settings_sub_types);
  }
}
