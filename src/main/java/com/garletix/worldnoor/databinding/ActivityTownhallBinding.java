/*
 * Abstract holder for the four views of R.layout.activity_townhall that the code reaches by id,
 * plus static factories to create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload ends in the base bind
 * with it. Each uses DataBindingUtil's default component unless one is passed. The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;

public abstract class ActivityTownhallBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView rvTownHall;

  @NonNull
  public final AppCompatImageView searchBtn;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityTownhallBindingImpl passes 0. Each view field is final and assigned only here.
   */
  protected ActivityTownhallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarLayout2, AppCompatImageView backBtn, RecyclerView rvTownHall,
      AppCompatImageView searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout2 = appBarLayout2;
    this.backBtn = backBtn;
    this.rvTownHall = rvTownHall;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static ActivityTownhallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTownhallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. attachToRoot true adds the inflated view
    // to root, while false only uses root for layout parameters.
    return ViewDataBinding.<ActivityTownhallBinding>inflateInternal(inflater, R.layout.activity_townhall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTownhallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTownhallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the view unattached; the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityTownhallBinding>inflateInternal(inflater, R.layout.activity_townhall, null, false, component);
  }

  public static ActivityTownhallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTownhallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the activity_townhall layout and returns it untyped,
    // hence the cast.
    return (ActivityTownhallBinding)bind(component, view, R.layout.activity_townhall);
  }
}
