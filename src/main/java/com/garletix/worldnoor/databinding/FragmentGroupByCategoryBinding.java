/*
 * Declares the typed view fields of the group-by-category layout and the static ways to obtain
 * them. Both inflate paths end in ViewDataBinding.inflateInternal with the
 * fragment_group_by_category layout id. Both bind paths cast the result of the base bind for that
 * same layout. In each case a concrete subclass is returned, and its constructor fills the eight
 * final view fields once. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated Object-typed overloads do the actual
 * work.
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

public abstract class FragmentGroupByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvNoGroupsFound;

  /**
   * Subclasses pass each view here after locating it. The field count goes straight to the base
   * class and sets how many observable fields it tracks.
   */
  protected FragmentGroupByCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout appBarLayout2,
      AppCompatImageView backBtn, ProgressBar progressBar, RecyclerView recyclerview,
      AppCompatImageView searchBtn, TextView textView5, TextView tvNoGroupsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayout2 = appBarLayout2;
    this.backBtn = backBtn;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.searchBtn = searchBtn;
    this.textView5 = textView5;
    this.tvNoGroupsFound = tvNoGroupsFound;
  }

  @NonNull
  public static FragmentGroupByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, then defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentGroupByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.<FragmentGroupByCategoryBinding>inflateInternal(inflater, R.layout.fragment_group_by_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentGroupByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentGroupByCategoryBinding>inflateInternal(inflater, R.layout.fragment_group_by_category, null, false, component);
  }

  public static FragmentGroupByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentGroupByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind matches the view against the fragment_group_by_category layout id, so the view
    // must be the root of that layout.
    return (FragmentGroupByCategoryBinding)bind(component, view, R.layout.fragment_group_by_category);
  }
}
