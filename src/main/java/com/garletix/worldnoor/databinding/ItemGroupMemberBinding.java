/*
 * Declares the two views of item_group_member that callers use, a photo ImageView and a name
 * TextView, together with static entry points that either inflate the layout or bind a view that
 * already exists; ItemGroupMemberBindingImpl looks the views up in the tree and passes them to the
 * constructor.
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

/** The views of R.layout.item_group_member that the code looks up, by id. */
public abstract class ItemGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMemberPhoto;

  @NonNull
  public final TextView tvMemberName;

  /**
   * Receives views that the subclass has already found by id; both fields are final and are set
   * only here.
   */
  protected ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMemberPhoto, TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberPhoto = ivMemberPhoto;
    this.tvMemberName = tvMemberName;
  }

  /**
   * Inflates through the default binding component; when attachToRoot is false the new view is
   * returned without being added to root.
   */
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated view is not attached anywhere and has no parent
    // to supply its layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Builds a binding over a view that was already inflated from item_group_member, casting the
   * result to this type.
   */
  public static ItemGroupMemberBinding bind(@NonNull View view) {
    return (ItemGroupMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_group_member);
  }
}
