/*
 * Holds typed references to the page feed header's group member list, its images, its join button
 * and its text views. It also holds incHeader, the binding of an included create-post bar, whose
 * views are reached through that nested binding. All twelve fields are final and set in the
 * constructor. The static inflate and bind methods create or attach the binding through the
 * default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_page_feed_header that the code looks up, by id, and its included create-post bar. */
public abstract class ItemPageFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupMemberRecycler;

  /**
   * A binding object rather than a View. Its own fields give the included bar's views, and its
   * root is the top view of the included layout.
   */
  @NonNull
  public final IncludeGroupCreatePostBinding incHeader;

  @NonNull
  public final ImageView ivCommentVideo;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSelectedCommentVideo;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final TextView tvCommentDislikeCount;

  @NonNull
  public final TextView tvCommentLikeCount;

  @NonNull
  public final TextView tvGroupAboutDes;

  @NonNull
  public final TextView tvGroupPrivacy;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvNoGroupFeed;

  /**
   * Parameters are positional, and several share a type (six TextViews and three ImageViews). A
   * subclass passing two of them in the wrong order would still compile but would wire each field
   * to the wrong view.
   */
  protected ItemPageFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView groupMemberRecycler, IncludeGroupCreatePostBinding incHeader, ImageView ivCommentVideo, ImageView ivHeader, ImageView ivSelectedCommentVideo, Button joinBtn, TextView tvCommentDislikeCount, TextView tvCommentLikeCount, TextView tvGroupAboutDes, TextView tvGroupPrivacy, TextView tvGroupTitle, TextView tvNoGroupFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberRecycler = groupMemberRecycler;
    this.incHeader = incHeader;
    this.ivCommentVideo = ivCommentVideo;
    this.ivHeader = ivHeader;
    this.ivSelectedCommentVideo = ivSelectedCommentVideo;
    this.joinBtn = joinBtn;
    this.tvCommentDislikeCount = tvCommentDislikeCount;
    this.tvCommentLikeCount = tvCommentLikeCount;
    this.tvGroupAboutDes = tvGroupAboutDes;
    this.tvGroupPrivacy = tvGroupPrivacy;
    this.tvGroupTitle = tvGroupTitle;
    this.tvNoGroupFeed = tvNoGroupFeed;
  }

  @NonNull
  public static ItemPageFeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, a non-null root only supplies layout params and the returned tree
    // is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_page_feed_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPageFeedHeaderBinding bind(@NonNull View view) {
    // The view must have been inflated from item_page_feed_header, and the returned binding is
    // cast to this type.
    return (ItemPageFeedHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_page_feed_header);
  }
}
