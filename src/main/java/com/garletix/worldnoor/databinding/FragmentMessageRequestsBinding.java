/*
 * Exposes the back image and the tab bar of fragment_message_requests as final fields, which the
 * subclass constructor fills once. The static inflate methods create the layout and its binding,
 * and bind wraps a tree that already exists. All three use the default binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;
import com.google.android.material.tabs.TabLayout;

/** The views of R.layout.fragment_message_requests that the code looks up, by id. */
public abstract class FragmentMessageRequestsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; it is final, so it points at the same view
   * for the binding's whole life.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabLayout;

  protected FragmentMessageRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentMessageRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_requests, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMessageRequestsBinding bind(@NonNull View view) {
    return (FragmentMessageRequestsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_message_requests);
  }
}
