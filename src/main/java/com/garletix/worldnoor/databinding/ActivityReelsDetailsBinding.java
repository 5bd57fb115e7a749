/*
 * Wraps activity_reels_details, a layout with no views looked up by id, so instances carry only
 * the root held by ViewDataBinding. The static inflate and bind methods pass the layout id and the
 * default DataBindingComponent to the library and cast what it returns.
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

/** The views of R.layout.activity_reels_details that the code looks up, by id. */
public abstract class ActivityReelsDetailsBinding extends ViewDataBinding {
  protected ActivityReelsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityReelsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library inflates the layout and attaches the binding implementation chosen for this
    // layout id. root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reels_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReelsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReelsDetailsBinding bind(@NonNull View view) {
    return (ActivityReelsDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reels_details);
  }
}
