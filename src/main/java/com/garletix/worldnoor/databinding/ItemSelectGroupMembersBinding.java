/*
 * Exposes R.layout.item_select_group_members as a data binding with five child views: a CheckBox,
 * a logo ImageView, the LinearLayout row and two TextViews for email and title.
 * ItemSelectGroupMembersBindingImpl fills them through the protected constructor from its id map.
 * The static inflate and bind methods build the binding with the default binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_select_group_members that the code looks up, by id. */
public abstract class ItemSelectGroupMembersBinding extends ViewDataBinding {
  /**
   * Callers read or change the checkbox directly, because the Impl's executeBindings touches no
   * views.
   */
  @NonNull
  public final CheckBox checkIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments come as checkIcon, ivLogo, llItem, tvEmail and tvTitle, the same order as
   * indexes 1 to 5 in the Impl.
   */
  protected ItemSelectGroupMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkIcon, ImageView ivLogo, LinearLayout llItem, TextView tvEmail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.ivLogo = ivLogo;
    this.llItem = llItem;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSelectGroupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_group_members, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectGroupMembersBinding bind(@NonNull View view) {
    return (ItemSelectGroupMembersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_group_members);
  }
}
