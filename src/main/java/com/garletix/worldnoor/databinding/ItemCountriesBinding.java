/*
 * Wraps the item_countries layout, exposing the view with id item and tvCountryName, with static
 * factories to inflate the layout or bind an existing root of it.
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

/** The views of R.layout.item_countries that the code looks up, by id. */
public abstract class ItemCountriesBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View item;

  @NonNull
  public final TextView tvCountryName;

  protected ItemCountriesBinding(Object _bindingComponent, View _root, int _localFieldCount, View item, TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvCountryName = tvCountryName;
  }

  @NonNull
  public static ItemCountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_countries, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached; the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  public static ItemCountriesBinding bind(@NonNull View view) {
    // view must be the root of an item_countries tree, because the looked-up binding is cast to
    // this type.
    return (ItemCountriesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_countries);
  }
}
