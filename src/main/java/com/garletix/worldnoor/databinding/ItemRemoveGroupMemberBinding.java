/*
 * Exposes the ivProfileImage, removeBtn and tvMemberName views of item_remove_group_member through
 * final fields. The concrete subclass fills them via the protected constructor. Static inflate and
 * bind methods build or attach the binding through the default DataBindingComponent.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_remove_group_member that the code looks up, by id. */
public abstract class ItemRemoveGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final Button removeBtn;

  @NonNull
  public final TextView tvMemberName;

  /**
   * The argument order follows bindings slots 1 to 3 in the subclass: image, button, text.
   */
  protected ItemRemoveGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProfileImage, Button removeBtn, TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfileImage = ivProfileImage;
    this.removeBtn = removeBtn;
    this.tvMemberName = tvMemberName;
  }

  @NonNull
  public static ItemRemoveGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_remove_group_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRemoveGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRemoveGroupMemberBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_remove_group_member layout.
    return (ItemRemoveGroupMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_remove_group_member);
  }
}
