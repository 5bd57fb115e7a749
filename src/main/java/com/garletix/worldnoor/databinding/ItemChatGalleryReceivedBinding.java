/*
 * Exposes sixteen views of a received gallery chat row as final fields: four image views, four
 * video thumbnail views, a cover TextView, the message, sender name, time and sender image, and
 * three containers. Static factories inflate item_chat_gallery_received or bind an existing view.
 * The ones without a component use DataBindingUtil's default and forward to the Object-taking
 * overloads, which do the work through ViewDataBinding.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public abstract class ItemChatGalleryReceivedBinding extends ViewDataBinding {
  @NonNull
  public final TextView coverLayer;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final CardView galleryView;

  /**
   * Image fields are named One to Four but declared alphabetically, so imageFour comes before
   * imageOne here and in the constructor's parameter list.
   */
  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final ImageView senderImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Video thumbnails follow the same alphabetical order, with videoThumbnailFour first.
   */
  @NonNull
  public final ImageView videoThumbnailFour;

  @NonNull
  public final ImageView videoThumbnailOne;

  @NonNull
  public final ImageView videoThumbnailThree;

  @NonNull
  public final ImageView videoThumbnailTwo;

  /**
   * Sixteen views arrive by position, and several share a type, eight of them ImageView. A swapped
   * argument still type-checks, so the caller's order must follow this list exactly.
   */
  protected ItemChatGalleryReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coverLayer, RelativeLayout frameLayout, CardView galleryView, ImageView imageFour,
      ImageView imageOne, ImageView imageThree, ImageView imageTwo,
      ConstraintLayout relativeLayout2, ImageView senderImage, TextView tvMessage, TextView tvName,
      TextView tvTime, ImageView videoThumbnailFour, ImageView videoThumbnailOne,
      ImageView videoThumbnailThree, ImageView videoThumbnailTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLayer = coverLayer;
    this.frameLayout = frameLayout;
    this.galleryView = galleryView;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.relativeLayout2 = relativeLayout2;
    this.senderImage = senderImage;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.videoThumbnailFour = videoThumbnailFour;
    this.videoThumbnailOne = videoThumbnailOne;
    this.videoThumbnailThree = videoThumbnailThree;
    this.videoThumbnailTwo = videoThumbnailTwo;
  }

  @NonNull
  public static ItemChatGalleryReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatGalleryReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatGalleryReceivedBinding>inflateInternal(inflater, R.layout.item_chat_gallery_received, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGalleryReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatGalleryReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned row stays detached until the caller adds it.
    return ViewDataBinding.<ItemChatGalleryReceivedBinding>inflateInternal(inflater, R.layout.item_chat_gallery_received, null, false, component);
  }

  public static ItemChatGalleryReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChatGalleryReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an item_chat_gallery_received layout; the result is cast to
    // this type.
    return (ItemChatGalleryReceivedBinding)bind(component, view, R.layout.item_chat_gallery_received);
  }
}
