/*
 * Base binding for fragment_saved_post_feed, holding the back Button, the feed RecyclerView, a
 * ShimmerFrameLayout and a SwipeRefreshLayout, all supplied by the subclass constructor. Callers
 * get an instance from the inflate overloads or from bind on an existing root, each going through
 * the default DataBindingComponent.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_saved_post_feed that the code looks up, by id. */
public abstract class FragmentSavedPostFeedBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final ShimmerFrameLayout shimmerMain;

  @NonNull
  public final SwipeRefreshLayout srList;

  /**
   * The views arrive in the same order as slots 1 to 4 that the subclass reads from its bindings
   * array, so reordering these parameters means reordering those casts.
   */
  protected FragmentSavedPostFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, RecyclerView rvFeed, ShimmerFrameLayout shimmerMain, SwipeRefreshLayout srList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.rvFeed = rvFeed;
    this.shimmerMain = shimmerMain;
    this.srList = srList;
  }

  @NonNull
  public static FragmentSavedPostFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_saved_post_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavedPostFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static FragmentSavedPostFeedBinding bind(@NonNull View view) {
    return (FragmentSavedPostFeedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_saved_post_feed);
  }
}
