/*
 * Declares typed references to the views of the fragment_movies layout, plus static factories that
 * produce a binding for it. The inflate overloads without a component parameter add the default
 * component and defer to the deprecated ones, which inflate R.layout.fragment_movies through
 * inflateInternal. bind follows the same pattern for an already inflated view. The protected
 * constructor sets every field once from the views a concrete subclass has located, so callers
 * read these fields but never assign them.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.worldnoor.R;

public abstract class FragmentMoviesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView celebrityNewsRecycler;

  @NonNull
  public final ProgressBar celebrityProgress;

  @NonNull
  public final ProgressBar movieNewsProgress;

  @NonNull
  public final RecyclerView movieNewsRecycler;

  @NonNull
  public final RecyclerView movieTrailersRecyclerView;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ProgressBar trailerProgress;

  @NonNull
  public final TextView tvNoCelebrityFound;

  @NonNull
  public final TextView tvNoMovieNewsFound;

  @NonNull
  public final TextView tvNoTrailerFound;

  /**
   * Views arrive in alphabetical field order. Several parameters share a type (three
   * RecyclerViews, five TextViews, three ProgressBars), so a subclass that swapped two of them
   * would not be caught by the compiler.
   */
  protected FragmentMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout appBarLayout2, AppCompatImageView backBtn,
      RecyclerView celebrityNewsRecycler, ProgressBar celebrityProgress,
      ProgressBar movieNewsProgress, RecyclerView movieNewsRecycler,
      RecyclerView movieTrailersRecyclerView, AppCompatImageView searchBtn, TextView textView2,
      TextView textView3, TextView textView5, ProgressBar trailerProgress,
      TextView tvNoCelebrityFound, TextView tvNoMovieNewsFound, TextView tvNoTrailerFound) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayout2 = appBarLayout2;
    this.backBtn = backBtn;
    this.celebrityNewsRecycler = celebrityNewsRecycler;
    this.celebrityProgress = celebrityProgress;
    this.movieNewsProgress = movieNewsProgress;
    this.movieNewsRecycler = movieNewsRecycler;
    this.movieTrailersRecyclerView = movieTrailersRecyclerView;
    this.searchBtn = searchBtn;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.trailerProgress = trailerProgress;
    this.tvNoCelebrityFound = tvNoCelebrityFound;
    this.tvNoMovieNewsFound = tvNoMovieNewsFound;
    this.tvNoTrailerFound = tvNoTrailerFound;
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, as with LayoutInflater; when
    // it is false, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMoviesBinding>inflateInternal(inflater, R.layout.fragment_movies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and is
    // left unattached.
    return ViewDataBinding.<FragmentMoviesBinding>inflateInternal(inflater, R.layout.fragment_movies, null, false, component);
  }

  public static FragmentMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the view; the cast assumes the view was inflated
    // from fragment_movies.
    return (FragmentMoviesBinding)bind(component, view, R.layout.fragment_movies);
  }
}
