/*
 * Holds typed references to the seventeen views of the groups-list layout, four of them
 * RecyclerViews and eight TextViews. It also holds the static factories that create or attach a
 * binding. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * the base bind, all keyed to fragment_groups_list. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives views a subclass has
 * located and stores each one in a final field, so the references do not change afterwards.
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

public abstract class FragmentGroupsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TextView createNewGroupBtn;

  @NonNull
  public final RecyclerView joinedGroupsRecycler;

  @NonNull
  public final RecyclerView myGroupsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final RecyclerView suggestedGroupsRecycler;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvNoJoinedGroupsFound;

  @NonNull
  public final TextView tvNoMyGroupsFound;

  @NonNull
  public final TextView tvNoSuggestedGroupsFound;

  /**
   * Eight TextView and four RecyclerView parameters share types, so callers must keep this
   * alphabetical order exactly. A swap still compiles and silently points fields at the wrong
   * views.
   */
  protected FragmentGroupsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout appBarLayout2, AppCompatImageView backBtn,
      RecyclerView categoriesRecyclerView, TextView createNewGroupBtn,
      RecyclerView joinedGroupsRecycler, RecyclerView myGroupsRecycler, ProgressBar progressBar,
      AppCompatImageView searchBtn, RecyclerView suggestedGroupsRecycler, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView tvNoJoinedGroupsFound,
      TextView tvNoMyGroupsFound, TextView tvNoSuggestedGroupsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayout2 = appBarLayout2;
    this.backBtn = backBtn;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.createNewGroupBtn = createNewGroupBtn;
    this.joinedGroupsRecycler = joinedGroupsRecycler;
    this.myGroupsRecycler = myGroupsRecycler;
    this.progressBar = progressBar;
    this.searchBtn = searchBtn;
    this.suggestedGroupsRecycler = suggestedGroupsRecycler;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvNoJoinedGroupsFound = tvNoJoinedGroupsFound;
    this.tvNoMyGroupsFound = tvNoMyGroupsFound;
    this.tvNoSuggestedGroupsFound = tvNoSuggestedGroupsFound;
  }

  @NonNull
  public static FragmentGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.<FragmentGroupsListBinding>inflateInternal(inflater, R.layout.fragment_groups_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root lacking parent-derived layout parameters,
    // so the caller must attach it.
    return ViewDataBinding.<FragmentGroupsListBinding>inflateInternal(inflater, R.layout.fragment_groups_list, null, false, component);
  }

  public static FragmentGroupsListBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component, and that overload casts
    // the base bind result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentGroupsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against fragment_groups_list, so only a root of that layout
    // can be bound here.
    return (FragmentGroupsListBinding)bind(component, view, R.layout.fragment_groups_list);
  }
}
