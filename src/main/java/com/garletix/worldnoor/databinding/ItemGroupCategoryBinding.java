/*
 * Exposes the two id-carrying views of the group category row, an image and a name label, as final
 * fields. inflate creates the layout along with its binding, and bind wraps a root inflated
 * earlier. Both let the data binding library pick the concrete binding, which passes the views to
 * the constructor.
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

/** The views of R.layout.item_group_category that the code looks up, by id. */
public abstract class ItemGroupCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * The views arrive already found under _root and are never replaced.
   */
  protected ItemGroupCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView categoryImage, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static ItemGroupCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; nothing is attached until the caller adds getRoot to a parent.
    return inflate(inflater, null, false);
  }

  public static ItemGroupCategoryBinding bind(@NonNull View view) {
    // The layout id must match the view's layout for the cast to succeed.
    return (ItemGroupCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_group_category);
  }
}
