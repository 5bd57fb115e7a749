/*
 * Declares typed references to the views of the fragment_news_feed layout, including two nested
 * bindings for included layouts, along with a bindable view-model slot and static factories for
 * the binding. Inflation and binding both go through inflateInternal and bind with
 * R.layout.fragment_news_feed, adding the default component when the caller supplies none. The
 * view model is written only by a subclass's setViewModel, which this class leaves abstract, and
 * is read back through getViewModel.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.viewmodel.NewsFeedViewModel;

public abstract class FragmentNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is the binding object of an included layout, so the header's views are reached through it
   * rather than as direct fields here.
   */
  @NonNull
  public final NewsFeedHeaderBinding incHeader;

  /**
   * Like incHeader, this is a nested binding whose views are reached through the object itself.
   */
  @NonNull
  public final TranslationBarBinding incTranslationBar;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final AppCompatTextView noInternetText;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final ImageView notificationBtn;

  @NonNull
  public final ProgressBar pbFooter;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvSpeechOutput;

  @Bindable
  protected NewsFeedViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, and several share a type (two ImageViews, two
   * TextViews), so a subclass that passed them out of order would not be caught by the compiler.
   */
  protected FragmentNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout cl, FloatingActionButton fab,
      NewsFeedHeaderBinding incHeader, TranslationBarBinding incTranslationBar,
      RelativeLayout llMain, LinearLayoutCompat llSearch, AppCompatTextView noInternetText,
      TextView notificationBadge, ImageView notificationBtn, ProgressBar pbFooter,
      RecyclerView rvFeed, ImageView searchBtn, SwipeRefreshLayout srList,
      TextView tvSpeechOutput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.fab = fab;
    this.incHeader = incHeader;
    this.incTranslationBar = incTranslationBar;
    this.llMain = llMain;
    this.llSearch = llSearch;
    this.noInternetText = noInternetText;
    this.notificationBadge = notificationBadge;
    this.notificationBtn = notificationBtn;
    this.pbFooter = pbFooter;
    this.rvFeed = rvFeed;
    this.searchBtn = searchBtn;
    this.srList = srList;
    this.tvSpeechOutput = tvSpeechOutput;
  }

  /**
   * Left abstract so the subclass can store the model and schedule a rebind of the expressions
   * that read it.
   */
  public abstract void setViewModel(@Nullable NewsFeedViewModel viewModel);

  @Nullable
  public NewsFeedViewModel getViewModel() {
    // Returns the last stored model, or null until setViewModel has stored one.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, the caller
    // attaches it later.
    return ViewDataBinding.<FragmentNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached and without parent layout parameters.
    return ViewDataBinding.<FragmentNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_news_feed, null, false, component);
  }

  public static FragmentNewsFeedBinding bind(@NonNull View view) {
    // Adds the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_news_feed.
    return (FragmentNewsFeedBinding)bind(component, view, R.layout.fragment_news_feed);
  }
}
