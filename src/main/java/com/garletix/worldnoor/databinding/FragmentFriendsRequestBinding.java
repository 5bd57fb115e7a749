/*
 * Gives typed access to the friendRequestRecyclerView list, the gotoPrivacySettings and
 * tvNoFriendRequests text views and the progress bar of layout fragment_friends_request. Static
 * factories inflate the layout or bind an existing tree inflated from it. Every factory goes
 * through ViewDataBinding with the default DataBindingComponent, and a subclass fills the four
 * final fields through the protected constructor in their declared order.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_friends_request that the code looks up, by id. */
public abstract class FragmentFriendsRequestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView friendRequestRecyclerView;

  @NonNull
  public final TextView gotoPrivacySettings;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvNoFriendRequests;

  protected FragmentFriendsRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView friendRequestRecyclerView, TextView gotoPrivacySettings, ProgressBar progress, TextView tvNoFriendRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendRequestRecyclerView = friendRequestRecyclerView;
    this.gotoPrivacySettings = gotoPrivacySettings;
    this.progress = progress;
    this.tvNoFriendRequests = tvNoFriendRequests;
  }

  @NonNull
  public static FragmentFriendsRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component DataBindingUtil.setDefaultComponent last
    // installed, which is null when none was set.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friends_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFriendsRequestBinding bind(@NonNull View view) {
    // Reuses the layout id so the binding built for the view matches this class.
    return (FragmentFriendsRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_friends_request);
  }
}
