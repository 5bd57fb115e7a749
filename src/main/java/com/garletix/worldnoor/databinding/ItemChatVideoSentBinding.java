/*
 * Gives typed access to the id-carrying views of the item_chat_video_sent layout, which has 16
 * such views, fewer than the chat layouts above. inflate builds the layout with a LayoutInflater,
 * while bind wraps a view that already has it. Both call into ViewDataBinding with the default
 * component. ItemChatVideoSentBindingImpl finds the views and hands them to the protected
 * constructor, which keeps each in a final field.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_chat_video_sent that the code looks up, by id. */
public abstract class ItemChatVideoSentBinding extends ViewDataBinding {
  @NonNull
  public final TextView coverLayer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView senderImage;

  @NonNull
  public final View sentVideoMain;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final ImageView videoThumbnailFour;

  @NonNull
  public final ImageView videoThumbnailOne;

  @NonNull
  public final ImageView videoThumbnailThree;

  @NonNull
  public final ImageView videoThumbnailTwo;

  /**
   * The subclass casts its bindings array in this parameter order. Any change here needs the same
   * change there.
   */
  protected ItemChatVideoSentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coverLayer, FrameLayout frameLayout, ImageView imageFour, ImageView imageOne, ImageView imageThree, ImageView imageTwo, ImageView senderImage, View sentVideoMain, TextView tvDownload, TextView tvMessage, TextView tvTime, ImageView videoThumbnail, ImageView videoThumbnailFour, ImageView videoThumbnailOne, ImageView videoThumbnailThree, ImageView videoThumbnailTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLayer = coverLayer;
    this.frameLayout = frameLayout;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.senderImage = senderImage;
    this.sentVideoMain = sentVideoMain;
    this.tvDownload = tvDownload;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailFour = videoThumbnailFour;
    this.videoThumbnailOne = videoThumbnailOne;
    this.videoThumbnailThree = videoThumbnailThree;
    this.videoThumbnailTwo = videoThumbnailTwo;
  }

  @NonNull
  public static ItemChatVideoSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_video_sent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatVideoSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  public static ItemChatVideoSentBinding bind(@NonNull View view) {
    // Valid only for a view inflated from item_chat_video_sent; otherwise the cast or the
    // base-class lookup fails.
    return (ItemChatVideoSentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_video_sent);
  }
}
