/*
 * Exposes the single id-carrying view of the category selection row, its categoryName label, as a
 * final field. Callers get an instance from inflate, which builds the layout, or from bind, which
 * wraps a root already inflated.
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

/** The views of R.layout.item_group_category_select that the code looks up, by id. */
public abstract class ItemGroupCategorySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  /**
   * Receives the label found under _root and keeps it for the binding's lifetime.
   */
  protected ItemGroupCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  @NonNull
  public static ItemGroupCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root at once; with false the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_category_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupCategorySelectBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated item_group_category_select layout.
    return (ItemGroupCategorySelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_group_category_select);
  }
}
