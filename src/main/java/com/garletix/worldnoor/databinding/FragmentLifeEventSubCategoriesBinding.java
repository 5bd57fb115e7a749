/*
 * Offers typed inflation and binding for fragment_life_event_sub_categories. The layout exposes no
 * views by id, so only the root view is available through the base class. Each factory passes
 * DataBindingUtil's default component.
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

/** The views of R.layout.fragment_life_event_sub_categories that the code looks up, by id. */
public abstract class FragmentLifeEventSubCategoriesBinding extends ViewDataBinding {
  protected FragmentLifeEventSubCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLifeEventSubCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the view is left
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_event_sub_categories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLifeEventSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view.
    return inflate(inflater, null, false);
  }

  public static FragmentLifeEventSubCategoriesBinding bind(@NonNull View view) {
    return (FragmentLifeEventSubCategoriesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_life_event_sub_categories);
  }
}
