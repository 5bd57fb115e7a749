/*
 * Typed handle on the item_language_bottom_sheet layout, holding its one text view. The static
 * methods inflate the layout or bind an existing root using the default data binding component,
 * and the concrete subclass passes the found view to the constructor.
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

/** The views of R.layout.item_language_bottom_sheet that the code looks up, by id. */
public abstract class ItemLanguageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageName;

  /**
   * The text view is stored once and not reassigned.
   */
  protected ItemLanguageBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageName = languageName;
  }

  @NonNull
  public static ItemLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_language_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLanguageBottomSheetBinding bind(@NonNull View view) {
    return (ItemLanguageBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_language_bottom_sheet);
  }
}
