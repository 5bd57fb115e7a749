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

/** The views of R.layout.item_page_feed_header that the code looks up, by id. */
public abstract class ItemPageFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommentVideo;

  @NonNull
  public final ImageView ivSelectedCommentVideo;

  @NonNull
  public final TextView tvCommentDislikeCount;

  @NonNull
  public final TextView tvCommentLikeCount;

  protected ItemPageFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCommentVideo, ImageView ivSelectedCommentVideo, TextView tvCommentDislikeCount, TextView tvCommentLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentVideo = ivCommentVideo;
    this.ivSelectedCommentVideo = ivSelectedCommentVideo;
    this.tvCommentDislikeCount = tvCommentDislikeCount;
    this.tvCommentLikeCount = tvCommentLikeCount;
  }

  @NonNull
  public static ItemPageFeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_page_feed_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPageFeedHeaderBinding bind(@NonNull View view) {
    return (ItemPageFeedHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_page_feed_header);
  }
}
