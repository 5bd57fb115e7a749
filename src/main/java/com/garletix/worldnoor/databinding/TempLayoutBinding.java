/*
 * Gives a binding for temp_layout with no typed view fields. It is made either by inflating the
 * layout, optionally into a parent, or by wrapping an existing view inflated from it. The static
 * methods pass the default component from DataBindingUtil to the library, and the protected
 * constructor only forwards to the base class.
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

/** The views of R.layout.temp_layout that the code looks up, by id. */
public abstract class TempLayoutBinding extends ViewDataBinding {
  protected TempLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TempLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.temp_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TempLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from temp_layout instead of inflating a new one.
    return (TempLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.temp_layout);
  }
}
