/*
 * Typed factory for fragment_notification_settings bindings: the inflate overloads create the
 * views and the binding together, with the shorter one leaving the root without a parent, and bind
 * wraps views inflated earlier. Each call uses the default component from DataBindingUtil, and the
 * class adds no view fields.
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

/** The views of R.layout.fragment_notification_settings that the code looks up, by id. */
public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
  protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated views are added to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
    return (FragmentNotificationSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification_settings);
  }
}
