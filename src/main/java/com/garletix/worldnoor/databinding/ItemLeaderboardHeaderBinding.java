/*
 * Typed handle on the item_leaderboard_header layout, with the same five view fields as the item
 * row binding: one image view and text views for location, name, points and rank. Static methods
 * inflate the layout or bind its root through the default data binding component, and the concrete
 * subclass supplies the views.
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

/** The views of R.layout.item_leaderboard_header that the code looks up, by id. */
public abstract class ItemLeaderboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  /**
   * The argument order fixes which found view lands in which field, and the subclass casts in
   * exactly this order.
   */
  protected ItemLeaderboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProfile, TextView tvLocation, TextView tvName, TextView tvPoints, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
  }

  @NonNull
  public static ItemLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the header layout id, not item_leaderboard's.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_leaderboard_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view.
    return inflate(inflater, null, false);
  }

  public static ItemLeaderboardHeaderBinding bind(@NonNull View view) {
    // Only a root of item_leaderboard_header fits the cast.
    return (ItemLeaderboardHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_leaderboard_header);
  }
}
