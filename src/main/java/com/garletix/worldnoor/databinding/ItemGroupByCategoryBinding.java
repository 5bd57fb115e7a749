/*
 * Exposes the three id-carrying views of the group-by-category row, an image, a title and a member
 * count label, as final fields set once in the constructor. Instances come from inflate, which
 * creates the layout, or from bind on a root inflated earlier.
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

/** The views of R.layout.item_group_by_category that the code looks up, by id. */
public abstract class ItemGroupByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupImageView;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Called only by a subclass, with views the data binding library found under _root.
   */
  protected ItemGroupByCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView groupImageView, TextView tvGroupTitle, TextView tvMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImageView = groupImageView;
    this.tvGroupTitle = tvGroupTitle;
    this.tvMemberCount = tvMemberCount;
  }

  @NonNull
  public static ItemGroupByCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take layout params from that parent
    // without being added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_by_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupByCategoryBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated item_group_by_category layout.
    return (ItemGroupByCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_group_by_category);
  }
}
