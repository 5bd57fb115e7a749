/*
 * Declares the binding type for activity_create_story and holds six of its views: two ImageViews,
 * a FrameLayout, a Toolbar, a TextView and a VideoView. The fields are final and set once by the
 * constructor. The static inflate and bind methods obtain the implementation from the library with
 * this layout's id and the default DataBindingComponent.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_create_story that the code looks up, by id. */
public abstract class ActivityCreateStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Declared as a FrameLayout, so the layout's view with this id must be one.
   */
  @NonNull
  public final FrameLayout rlVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final VideoView videoView;

  /**
   * ivImage and ivPlay are both ImageView, so their order must match the implementation's slots 1
   * and 2 or each field gets the other view.
   */
  protected ActivityCreateStoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ImageView ivPlay, FrameLayout rlVideo, Toolbar toolbar, TextView tvText, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.rlVideo = rlVideo;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityCreateStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_story, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreateStoryBinding bind(@NonNull View view) {
    return (ActivityCreateStoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_story);
  }
}
