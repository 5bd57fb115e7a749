/*
 * Holds the four views of layout_weather_item that are looked up by id: three text views and an
 * image view. inflate builds the layout's tree, and bind wraps a tree that is already inflated.
 * The data binding library's default component produces the concrete subclass, which finds these
 * views and passes them to the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.layout_weather_item that the code looks up, by id. */
public abstract class LayoutWeatherItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLowerTemp;

  @NonNull
  public final TextView tvTempDay;

  @NonNull
  public final TextView tvUpperTemp;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Parameters follow the layout's slots 1 to 4. The three text views share a type, so passing
   * tvLowerTemp and tvUpperTemp in swapped order would compile and cast without error but show
   * each value in the other's place.
   */
  protected LayoutWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLowerTemp, TextView tvTempDay, TextView tvUpperTemp, ImageView weatherIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLowerTemp = tvLowerTemp;
    this.tvTempDay = tvTempDay;
    this.tvUpperTemp = tvUpperTemp;
    this.weatherIcon = weatherIcon;
  }

  @NonNull
  public static LayoutWeatherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for a newly inflated layout_weather_item, added to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_weather_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static LayoutWeatherItemBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout_weather_item tree, matching the layout id
    // passed here.
    return (LayoutWeatherItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_weather_item);
  }
}
