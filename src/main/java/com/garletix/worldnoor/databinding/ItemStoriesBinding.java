/*
 * Exposes R.layout.item_stories as a data binding with seven child views: two ImageViews for the
 * profile picture and thumbnail, two TextViews, and three views typed only as View.
 * ItemStoriesBindingImpl supplies them through the protected constructor from its id map. The
 * static inflate and bind methods create the binding with the default binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_stories that the code looks up, by id. */
public abstract class ItemStoriesBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like main and submitVideo, so callers can use only View methods on it
   * without a cast.
   */
  @NonNull
  public final View deletebtn;

  @NonNull
  public final View main;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView selectLanguage;

  @NonNull
  public final View submitVideo;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive in the same order as indexes 1 to 7 of the Impl's id map.
   */
  protected ItemStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, View deletebtn, View main, ImageView profileImage, TextView selectLanguage, View submitVideo, ImageView thumbnail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletebtn = deletebtn;
    this.main = main;
    this.profileImage = profileImage;
    this.selectLanguage = selectLanguage;
    this.submitVideo = submitVideo;
    this.thumbnail = thumbnail;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStoriesBinding bind(@NonNull View view) {
    return (ItemStoriesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stories);
  }
}
