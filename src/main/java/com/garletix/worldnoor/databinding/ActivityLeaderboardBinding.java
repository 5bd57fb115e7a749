/*
 * Abstract holder for the leaderboard layout, with a RecyclerView and two text views as final
 * fields. Instances come from inflate or bind, which pass R.layout.activity_leaderboard and the
 * default component to the data binding library.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_leaderboard that the code looks up, by id. */
public abstract class ActivityLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final TextView tvGetMorePoints;

  @NonNull
  public final TextView tvTotalParticipants;

  /**
   * The subclass passes slots 1 to 3 in this parameter order.
   */
  protected ActivityLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLeaderboard, TextView tvGetMorePoints, TextView tvTotalParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeaderboard = rvLeaderboard;
    this.tvGetMorePoints = tvGetMorePoints;
    this.tvTotalParticipants = tvTotalParticipants;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_leaderboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false mean no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  public static ActivityLeaderboardBinding bind(@NonNull View view) {
    // The view should be the root of activity_leaderboard, since the result is cast.
    return (ActivityLeaderboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_leaderboard);
  }
}
