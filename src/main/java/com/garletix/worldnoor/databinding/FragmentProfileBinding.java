/*
 * Exposes two views of fragment_profile by id, llMain and viewTimeline, which the subclass hands
 * to the constructor; inflate and bind are the ways to obtain an instance.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_profile that the code looks up, by id. */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  /**
   * Typed as plain View, so only base View methods apply without a cast.
   */
  @NonNull
  public final View viewTimeline;

  /**
   * Stores the views as final fields, fixed for the binding's life.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMain, View viewTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.viewTimeline = viewTimeline;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller adds it.
    return inflate(inflater, null, false);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Expects the root of an inflated fragment_profile tree.
    return (FragmentProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
  }
}
