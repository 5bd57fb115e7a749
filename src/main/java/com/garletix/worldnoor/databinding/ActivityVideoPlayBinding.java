/*
 * Abstract binding for R.layout.activity_video_play. It exposes a JCVideoPlayerStandard view and
 * two nested bindings of included layouts, ActivityFeedFullScreenBinding and
 * LayoutVideoPlayBinding. The inflate methods route to inflateInternal and bind routes to the base
 * bind, all with DataBindingUtil's default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_video_play that the code looks up, by id. */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  /**
   * Typed as a binding, not a view: the included layout's own views are reached through this
   * object.
   */
  @NonNull
  public final ActivityFeedFullScreenBinding includeFullScreen;

  @NonNull
  public final JCVideoPlayerStandard ivSelectedCommentVideo;

  @NonNull
  public final LayoutVideoPlayBinding viewForVideoPlay;

  /**
   * The subclass supplies already-built nested bindings and the player view; each field is
   * assigned only here.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityFeedFullScreenBinding includeFullScreen, JCVideoPlayerStandard ivSelectedCommentVideo, LayoutVideoPlayBinding viewForVideoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFullScreen = includeFullScreen;
    this.ivSelectedCommentVideo = ivSelectedCommentVideo;
    this.viewForVideoPlay = viewForVideoPlay;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic type is inferred from the return type; root and attachToRoot are passed through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; callers add getRoot() to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    // The base bind returns ViewDataBinding, so the result is cast.
    return (ActivityVideoPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_play);
  }
}
