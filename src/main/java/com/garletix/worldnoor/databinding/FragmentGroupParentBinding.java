/*
 * Offers static factories that inflate layout fragment_group_parent or bind a view tree already
 * inflated from it. No view has a field, so the root from ViewDataBinding is the only handle. All
 * factories pass the default DataBindingComponent to ViewDataBinding, and the protected
 * constructor forwards its arguments unchanged.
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

/** The views of R.layout.fragment_group_parent that the code looks up, by id. */
public abstract class FragmentGroupParentBinding extends ViewDataBinding {
  protected FragmentGroupParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGroupParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_parent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupParentBinding bind(@NonNull View view) {
    // The view should come from fragment_group_parent, since that layout id selects the binding
    // that is cast here.
    return (FragmentGroupParentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_group_parent);
  }
}
