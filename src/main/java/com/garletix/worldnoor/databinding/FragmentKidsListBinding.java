/*
 * Offers typed inflation and binding for fragment_kids_list, which exposes no views by id. Every
 * factory uses DataBindingUtil's default component and returns the concrete binding for the
 * inflated or existing view.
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

/** The views of R.layout.fragment_kids_list that the code looks up, by id. */
public abstract class FragmentKidsListBinding extends ViewDataBinding {
  protected FragmentKidsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentKidsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the view is not added to root, which only gives layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kids_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKidsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentKidsListBinding bind(@NonNull View view) {
    // Looks up the binding of a view inflated from fragment_kids_list and casts it.
    return (FragmentKidsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_kids_list);
  }
}
