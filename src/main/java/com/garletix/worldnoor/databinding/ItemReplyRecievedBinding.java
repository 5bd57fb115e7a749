/*
 * Gives typed, final references to thirty views of the item_reply_recieved layout, so callers need
 * no findViewById calls. The subclass constructor collects the views and passes them to the
 * protected constructor, which stores each one once. The static inflate and bind methods return
 * that subclass through ViewDataBinding. The fields cover text views, image views, a frame layout,
 * a button and several containers typed only as View.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_reply_recieved that the code looks up, by id. */
public abstract class ItemReplyRecievedBinding extends ViewDataBinding {
  /**
   * coverLayer is a TextView, so text methods apply to it rather than image ones.
   */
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
  public final ImageView imageView;

  @NonNull
  public final TextView pdfFileName;

  /**
   * receivedImageMain and the other sent and received containers are typed as plain View, so
   * callers must cast before using any method of a more specific view class.
   */
  @NonNull
  public final View receivedImageMain;

  @NonNull
  public final View receivedMessage;

  @NonNull
  public final View receivedPdfMain;

  @NonNull
  public final View receivedVideoMain;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final ImageView senderImage;

  @NonNull
  public final View sentImageMain;

  @NonNull
  public final View sentMessageMain;

  @NonNull
  public final View sentPdfMain;

  @NonNull
  public final View sentVideoMain;

  @NonNull
  public final Button speakerBtn;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvShowTranslated;

  @NonNull
  public final TextView tvTime;

  /**
   * videoThumbnail is a separate ImageView from the four numbered thumbnails, which are held in
   * their own fields.
   */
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
   * Parameters arrive in the same alphabetical order as the fields and as the slots the subclass
   * casts. Reordering one side without the other would store the wrong view in a field or fail a
   * cast in the subclass.
   */
  protected ItemReplyRecievedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coverLayer, FrameLayout frameLayout, ImageView imageFour, ImageView imageOne, ImageView imageThree, ImageView imageTwo, ImageView imageView, TextView pdfFileName, View receivedImageMain, View receivedMessage, View receivedPdfMain, View receivedVideoMain, TextView replyText, ImageView senderImage, View sentImageMain, View sentMessageMain, View sentPdfMain, View sentVideoMain, Button speakerBtn, TextView tvDownload, TextView tvMessage, TextView tvName, TextView tvReply, TextView tvShowTranslated, TextView tvTime, ImageView videoThumbnail, ImageView videoThumbnailFour, ImageView videoThumbnailOne, ImageView videoThumbnailThree, ImageView videoThumbnailTwo) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLayer = coverLayer;
    this.frameLayout = frameLayout;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.imageView = imageView;
    this.pdfFileName = pdfFileName;
    this.receivedImageMain = receivedImageMain;
    this.receivedMessage = receivedMessage;
    this.receivedPdfMain = receivedPdfMain;
    this.receivedVideoMain = receivedVideoMain;
    this.replyText = replyText;
    this.senderImage = senderImage;
    this.sentImageMain = sentImageMain;
    this.sentMessageMain = sentMessageMain;
    this.sentPdfMain = sentPdfMain;
    this.sentVideoMain = sentVideoMain;
    this.speakerBtn = speakerBtn;
    this.tvDownload = tvDownload;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvShowTranslated = tvShowTranslated;
    this.tvTime = tvTime;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailFour = videoThumbnailFour;
    this.videoThumbnailOne = videoThumbnailOne;
    this.videoThumbnailThree = videoThumbnailThree;
    this.videoThumbnailTwo = videoThumbnailTwo;
  }

  @NonNull
  public static ItemReplyRecievedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout by id with the default component and returns the binding
    // for the new root. When attachToRoot is true, the views are also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_recieved, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReplyRecievedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ItemReplyRecievedBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_reply_recieved; the cast holds because the lookup is
    // keyed by that layout id.
    return (ItemReplyRecievedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reply_recieved);
  }
}
