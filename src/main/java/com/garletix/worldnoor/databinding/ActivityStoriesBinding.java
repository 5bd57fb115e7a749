/*
 * Base binding for activity_stories, exposing its back image, user image, story layout and stories
 * list as final fields that a subclass sets once. The static inflate methods create the layout
 * together with the binding, and bind attaches one to a view already inflated from
 * activity_stories, each through the default DataBindingComponent.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_stories that the code looks up, by id. */
public abstract class ActivityStoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llStory;

  @NonNull
  public final RecyclerView rvStories;

  /**
   * ivBack and ivUserImage are both ImageView, so swapping their order would still compile but
   * bind the wrong views.
   */
  protected ActivityStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivUserImage, LinearLayout llStory, RecyclerView rvStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivUserImage = ivUserImage;
    this.llStory = llStory;
    this.rvStories = rvStories;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_stories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static ActivityStoriesBinding bind(@NonNull View view) {
    return (ActivityStoriesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_stories);
  }
}
