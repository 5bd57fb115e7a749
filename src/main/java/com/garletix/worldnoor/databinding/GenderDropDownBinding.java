/*
 * Base binding for the gender_drop_down layout. It holds no view fields and provides only typed
 * static inflate and bind methods. These go through the data binding library, keyed on this layout
 * id.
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

/** The views of R.layout.gender_drop_down that the code looks up, by id. */
public abstract class GenderDropDownBinding extends ViewDataBinding {
  protected GenderDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GenderDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; with attachToRoot true, the view is also added
    // to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gender_drop_down, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenderDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  public static GenderDropDownBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast narrows the library's general
    // return type.
    return (GenderDropDownBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gender_drop_down);
  }
}
