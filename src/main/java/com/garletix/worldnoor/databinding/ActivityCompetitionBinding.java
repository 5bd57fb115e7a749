/*
 * Declares the binding type for the competition list layout. It exposes that layout's app bar,
 * back and search buttons, progress bar, result list, title and empty-state text as final fields.
 * The inflate and bind overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated Object-typed overloads. Those overloads pass
 * R.layout.activity_competition to ViewDataBinding to create or look up the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.worldnoor.R;

public abstract class ActivityCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCompetition;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final AppCompatTextView tvCompetitions;

  @NonNull
  public final TextView tvNoCompetitionsFound;

  /**
   * Each view is stored once in a final field. _localFieldCount goes to the superclass as the
   * number of observable fields a subclass watches.
   */
  protected ActivityCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout appBarLayout2, AppCompatImageView backBtn,
      ProgressBar progressBar, RecyclerView rvCompetition, AppCompatImageView searchBtn,
      AppCompatTextView tvCompetitions, TextView tvNoCompetitionsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayout2 = appBarLayout2;
    this.backBtn = backBtn;
    this.progressBar = progressBar;
    this.rvCompetition = rvCompetition;
    this.searchBtn = searchBtn;
    this.tvCompetitions = tvCompetitions;
    this.tvNoCompetitionsFound = tvNoCompetitionsFound;
  }

  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_competition under root. When attachToRoot is false, root only supplies
    // layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityCompetitionBinding>inflateInternal(inflater, R.layout.activity_competition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated standalone and no parent
    // layout parameters are applied.
    return ViewDataBinding.<ActivityCompetitionBinding>inflateInternal(inflater, R.layout.activity_competition, null, false, component);
  }

  public static ActivityCompetitionBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding associates with this view and layout, cast to this
    // type.
    return (ActivityCompetitionBinding)bind(component, view, R.layout.activity_competition);
  }
}
