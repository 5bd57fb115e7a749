/*
 * Declares the binding type for the comment image preview layout. It exposes that layout's image
 * view and back button as final fields. The non-deprecated inflate and bind overloads fill in the
 * default DataBindingComponent and forward to the deprecated overloads, which take the component
 * as an Object and pass the layout resource to ViewDataBinding.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public abstract class ActivityCommentImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * _localFieldCount tells the superclass how many observable fields a subclass watches. The two
   * view references are set once here and cannot be changed afterwards.
   */
  protected ActivityCommentImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, AppCompatImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityCommentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_comment_image_preview under root. When attachToRoot is false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityCommentImagePreviewBinding>inflateInternal(inflater, R.layout.activity_comment_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated standalone and no parent
    // layout parameters are applied.
    return ViewDataBinding.<ActivityCommentImagePreviewBinding>inflateInternal(inflater, R.layout.activity_comment_image_preview, null, false, component);
  }

  public static ActivityCommentImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommentImagePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that ViewDataBinding associates with this view and layout, cast to this
    // type.
    return (ActivityCommentImagePreviewBinding)bind(component, view, R.layout.activity_comment_image_preview);
  }
}
