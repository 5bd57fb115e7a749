/*
 * Exposes the fragment_page_feed layout through typed final fields: six views found by id plus the
 * bindings of two included layouts, all fixed once the constructor runs. The inflate and bind
 * factories produce instances, and the subclass supplies the views in its mapped order.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_page_feed that the code looks up, by id, and its two included layouts. */
public abstract class FragmentPageFeedBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  /**
   * This is the binding of the included bottom_sheet_react_list layout, not a view; that layout's
   * own views are reached through it.
   */
  @NonNull
  public final BottomSheetReactListBinding incBottomSheet;

  /**
   * This is the binding of the included translation_bar layout.
   */
  @NonNull
  public final TranslationBarBinding incTranslationBar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final ShimmerFrameLayout shimmerMain;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvNoGroupFeed;

  /**
   * Stores what the subclass pulled from its bindings array; every field is final, so a binding
   * never swaps views.
   */
  protected FragmentPageFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, BottomSheetReactListBinding incBottomSheet, TranslationBarBinding incTranslationBar, LinearLayout llMain, RecyclerView rvFeed, ShimmerFrameLayout shimmerMain, SwipeRefreshLayout srList, TextView tvNoGroupFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.incBottomSheet = incBottomSheet;
    this.incTranslationBar = incTranslationBar;
    this.llMain = llMain;
    this.rvFeed = rvFeed;
    this.shimmerMain = shimmerMain;
    this.srList = srList;
    this.tvNoGroupFeed = tvNoGroupFeed;
  }

  @NonNull
  public static FragmentPageFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static FragmentPageFeedBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_page_feed tree.
    return (FragmentPageFeedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_page_feed);
  }
}
