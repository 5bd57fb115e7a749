/*
 * Provides a view-less binding type for the profile details layout, offering only factories that
 * inflate R.layout.profile_details or bind an existing view to it. The overloads that take no
 * component use DataBindingUtil's default component.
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

public abstract class ProfileDetailsBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; no views are stored at this level.
   */
  protected ProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDetailsBinding>inflateInternal(inflater, R.layout.profile_details, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned binding's root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileDetailsBinding>inflateInternal(inflater, R.layout.profile_details, null, false, component);
  }

  public static ProfileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind receives the layout id so it can create the matching
    // binding for the view; the result is cast to this type.
    return (ProfileDetailsBinding)bind(component, view, R.layout.profile_details);
  }
}
