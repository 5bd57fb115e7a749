/*
 * Exposes the five id-carrying views of a group detail member row: an admin card, a contact image,
 * a remove container with its label, and a contact name. inflate builds the layout with its
 * binding, and bind wraps a root inflated earlier. The data binding library then supplies the
 * views, which the constructor stores once in final fields.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_group_detail_adapter that the code looks up, by id. */
public abstract class ItemGroupDetailAdapterBinding extends ViewDataBinding {
  /**
   * Typed as CardView, so card methods can be called without a cast.
   */
  @NonNull
  public final CardView cvAdmin;

  @NonNull
  public final ImageView ivContactImage;

  /**
   * Typed as RelativeLayout, so its ViewGroup methods reach its children directly.
   */
  @NonNull
  public final RelativeLayout rlRemove;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvRemove;

  /**
   * tvContactName and tvRemove share the TextView type, so swapping their arguments would still
   * compile and silently mix the two labels up.
   */
  protected ItemGroupDetailAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvAdmin, ImageView ivContactImage, RelativeLayout rlRemove, TextView tvContactName, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdmin = cvAdmin;
    this.ivContactImage = ivContactImage;
    this.rlRemove = rlRemove;
    this.tvContactName = tvContactName;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ItemGroupDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_detail_adapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the row detached, ready for the caller to add.
    return inflate(inflater, null, false);
  }

  public static ItemGroupDetailAdapterBinding bind(@NonNull View view) {
    // The view passed must be the root of an inflated item_group_detail_adapter layout.
    return (ItemGroupDetailAdapterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_group_detail_adapter);
  }
}
