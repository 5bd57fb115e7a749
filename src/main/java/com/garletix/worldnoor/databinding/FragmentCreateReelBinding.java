/*
 * Declares the binding for the fragment_create_reel layout, with no view fields and only static
 * factories that inflate the layout or bind an inflated view through DataBindingUtil's default
 * component.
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

/** The views of R.layout.fragment_create_reel that the code looks up, by id. */
public abstract class FragmentCreateReelBinding extends ViewDataBinding {
  protected FragmentCreateReelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreateReelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_reel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateReelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  public static FragmentCreateReelBinding bind(@NonNull View view) {
    // The layout id tells the mapper which concrete binding to make before the cast.
    return (FragmentCreateReelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_reel);
  }
}
