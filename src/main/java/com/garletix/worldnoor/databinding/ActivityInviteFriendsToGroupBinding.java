/*
 * Abstract holder for the invite-friends-to-group layout, with an ImageView, a LinearLayout and a
 * TextView as final fields. Instances come from inflate or bind, which pass
 * R.layout.activity_invite_friends_to_group and the default component to the data binding library.
 * Callers then reach the views through the fields.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_invite_friends_to_group that the code looks up, by id. */
public abstract class ActivityInviteFriendsToGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvDone;

  /**
   * The parameter order must match the slots 1 to 3 that the subclass casts.
   */
  protected ActivityInviteFriendsToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llBack, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.tvDone = tvDone;
  }

  @NonNull
  public static ActivityInviteFriendsToGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends_to_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteFriendsToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false mean the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityInviteFriendsToGroupBinding bind(@NonNull View view) {
    // The view should be the root of activity_invite_friends_to_group, since the result is cast to
    // this type.
    return (ActivityInviteFriendsToGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invite_friends_to_group);
  }
}
