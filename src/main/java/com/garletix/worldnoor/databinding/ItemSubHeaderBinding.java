/*
 * Declares the binding for item_sub_header. It holds the tvTitle text view as a final field, set
 * once by the constructor, and offers static inflate and bind methods that obtain an instance
 * through the data binding library with the default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_sub_header that the code looks up, by id. */
public abstract class ItemSubHeaderBinding extends ViewDataBinding {
  /**
   * Filled in from the mapped views when the binding is built; the same TextView stays referenced
   * for the binding's life.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the TextView it found; the constructor stores it after initialising the
   * base binding.
   */
  protected ItemSubHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate overloads funnel here to the library, which returns the binding registered for
    // this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give an unattached root for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ItemSubHeaderBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_sub_header using the default component.
    return (ItemSubHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sub_header);
  }
}
