/*
 * Base binding for the fragment_weather layout. It exposes nine views as public final fields: back
 * and search buttons, a search field, a closable search container, a current-weather icon, text
 * views and a list. The subclass constructor sets each field once. The static inflate and bind
 * methods reach that subclass through the data binding library using this layout's id.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_weather that the code looks up, by id. */
public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  /**
   * Typed as ConstraintLayout, so the view with this id in the layout must be one or a subclass of
   * it.
   */
  @NonNull
  public final ConstraintLayout closeSearchView;

  @NonNull
  public final ImageView currentWeatherIcon;

  @NonNull
  public final RecyclerView rvWeatherList;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCurrentTemp;

  /**
   * The subclass passes array slots 1 to 9 in this order. The three TextViews share a type, so a
   * swap among them would compile but show the wrong text.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, ConstraintLayout closeSearchView, ImageView currentWeatherIcon, RecyclerView rvWeatherList, Button searchBtn, EditText searchField, TextView titleView, TextView tvCondition, TextView tvCurrentTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.closeSearchView = closeSearchView;
    this.currentWeatherIcon = currentWeatherIcon;
    this.rvWeatherList = rvWeatherList;
    this.searchBtn = searchBtn;
    this.searchField = searchField;
    this.titleView = titleView;
    this.tvCondition = tvCondition;
    this.tvCurrentTemp = tvCurrentTemp;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; attachToRoot controls whether the view is added
    // to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static FragmentWeatherBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast narrows the library's general
    // return type.
    return (FragmentWeatherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weather);
  }
}
