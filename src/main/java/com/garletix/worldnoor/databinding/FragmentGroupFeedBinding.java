/*
 * Declares typed references for the group-feed layout, including two nested bindings for included
 * layouts alongside its plain views. It also holds the static factories that produce the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in the
 * base bind, each keyed to fragment_group_feed. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass constructor hands all eighteen references to
 * the protected constructor, which stores them in final fields that do not change afterwards.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.garletix.worldnoor.R;

public abstract class FragmentGroupFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CoordinatorLayout cl;

  /**
   * Binding object of an included layout, not a view. Its own fields reach the included views, and
   * the subclass observes its state.
   */
  @NonNull
  public final BottomSheetReactListBinding incBottomSheet;

  /**
   * Also an included layout's binding rather than a view, so changes inside it can mark this
   * binding dirty through the subclass's field tracking.
   */
  @NonNull
  public final TranslationBarBinding incTranslationBar;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final ProgressBar pbFooter;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final ShimmerFrameLayout shimmerMain;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvGroupPrivacy;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvNoGroupFeed;

  /**
   * Arguments must arrive in exactly this order. The subclass casts each mapped slot to the
   * matching type, so swapping two same-typed TextView arguments would wire fields to the wrong
   * views without any error.
   */
  protected FragmentGroupFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backBtn, CoordinatorLayout cl,
      BottomSheetReactListBinding incBottomSheet, TranslationBarBinding incTranslationBar,
      AppCompatImageView ivHeader, TextView joinBtn, RelativeLayout llMain,
      LinearLayoutCompat llSearch, ProgressBar pbFooter, RecyclerView rvFeed,
      ShimmerFrameLayout shimmerMain, SwipeRefreshLayout srList, TextView textView2,
      TextView textView3, TextView tvGroupPrivacy, TextView tvGroupTitle, TextView tvNoGroupFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.cl = cl;
    this.incBottomSheet = incBottomSheet;
    this.incTranslationBar = incTranslationBar;
    this.ivHeader = ivHeader;
    this.joinBtn = joinBtn;
    this.llMain = llMain;
    this.llSearch = llSearch;
    this.pbFooter = pbFooter;
    this.rvFeed = rvFeed;
    this.shimmerMain = shimmerMain;
    this.srList = srList;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvGroupPrivacy = tvGroupPrivacy;
    this.tvGroupTitle = tvGroupTitle;
    this.tvNoGroupFeed = tvNoGroupFeed;
  }

  @NonNull
  public static FragmentGroupFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentGroupFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.<FragmentGroupFeedBinding>inflateInternal(inflater, R.layout.fragment_group_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentGroupFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentGroupFeedBinding>inflateInternal(inflater, R.layout.fragment_group_feed, null, false, component);
  }

  public static FragmentGroupFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentGroupFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against the fragment_group_feed layout id, so the view must be
    // that layout's root.
    return (FragmentGroupFeedBinding)bind(component, view, R.layout.fragment_group_feed);
  }
}
