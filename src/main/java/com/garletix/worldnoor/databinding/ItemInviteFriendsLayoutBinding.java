/*
 * Typed handle on the item_invite_friends_layout layout, holding its container view and image
 * view. The static methods inflate the layout or bind an existing root via the default data
 * binding component, and the concrete subclass supplies both views to the constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_invite_friends_layout that the code looks up, by id. */
public abstract class ItemInviteFriendsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View main;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Both views are assigned once and kept final for the life of the binding.
   */
  protected ItemInviteFriendsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View main, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static ItemInviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_friends_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so no parent's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  public static ItemInviteFriendsLayoutBinding bind(@NonNull View view) {
    // The view passed in should be the root of this layout.
    return (ItemInviteFriendsLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invite_friends_layout);
  }
}
