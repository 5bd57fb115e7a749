/*
 * Holds typed references to the nine views of the activity_browse_gif layout and offers static
 * factories that create or attach the binding. It declares no variables, so it exposes only views
 * and has no view model accessors. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.worldnoor.R;

/**
 * Abstract so that a subclass supplies the concrete views; every view field is final and annotated
 * non-null.
 */
public abstract class ActivityBrowseGifBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDone;

  @NonNull
  public final RecyclerView rvGalleryImages;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  /**
   * Stores each view exactly as passed; the component, root and count of locally observed fields
   * go to ViewDataBinding first.
   */
  protected ActivityBrowseGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBack, LinearLayoutCompat llHeader,
      ProgressBar progressBar, RelativeLayout rlBack, RelativeLayout rlDone,
      RecyclerView rvGalleryImages, TextView tvDone, AppCompatTextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlDone = rlDone;
    this.rvGalleryImages = rvGalleryImages;
    this.tvDone = tvDone;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Convenience overload; the default component it fills in may be null when none was set on
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityBrowseGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Following LayoutInflater rules, when attachToRoot is false the inflated view is returned
   * unattached, and a non-null root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityBrowseGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseGifBinding>inflateInternal(inflater, R.layout.activity_browse_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so no parent layout parameters apply to the
   * returned root.
   */
  @Deprecated
  @NonNull
  public static ActivityBrowseGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseGifBinding>inflateInternal(inflater, R.layout.activity_browse_gif, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityBrowseGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic ViewDataBinding returned by the base bind to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityBrowseGifBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowseGifBinding)bind(component, view, R.layout.activity_browse_gif);
  }
}
