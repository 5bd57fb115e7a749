/*
 * Holds final references to sixteen views of item_chat_pdf_sent. Ten are ImageViews, among them
 * four image slots, four video thumbnails and a sender image. Four are TextViews, including
 * coverLayer, the file name, the download label and the time; the rest are one FrameLayout and a
 * sentPdfMain container typed as plain View. A subclass maps the layout and passes the views to
 * the protected constructor. The static inflate and bind helpers create bindings through the
 * library's default component.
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

/** The views of R.layout.item_chat_pdf_sent that the code looks up, by id. */
public abstract class ItemChatPdfSentBinding extends ViewDataBinding {
  /**
   * A TextView despite its name; only TextView methods are available without a cast.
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

  @NonNull
  public final ImageView senderImage;

  /**
   * Typed as plain View, so a caller needs a cast for any container-specific method.
   */
  @NonNull
  public final View sentPdfMain;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView videoThumbnailFour;

  @NonNull
  public final ImageView videoThumbnailOne;

  @NonNull
  public final ImageView videoThumbnailThree;

  @NonNull
  public final ImageView videoThumbnailTwo;

  /**
   * Parameters follow field order, and the subclass must pass views in exactly this order. Ten of
   * them share the ImageView type, so a swapped pair compiles but binds the wrong view, for
   * instance imageOne receiving imageTwo's view.
   */
  protected ItemChatPdfSentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coverLayer, FrameLayout frameLayout, ImageView imageFour, ImageView imageOne, ImageView imageThree, ImageView imageTwo, ImageView imageView, TextView pdfFileName, ImageView senderImage, View sentPdfMain, TextView tvDownload, TextView tvTime, ImageView videoThumbnailFour, ImageView videoThumbnailOne, ImageView videoThumbnailThree, ImageView videoThumbnailTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLayer = coverLayer;
    this.frameLayout = frameLayout;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.imageView = imageView;
    this.pdfFileName = pdfFileName;
    this.senderImage = senderImage;
    this.sentPdfMain = sentPdfMain;
    this.tvDownload = tvDownload;
    this.tvTime = tvTime;
    this.videoThumbnailFour = videoThumbnailFour;
    this.videoThumbnailOne = videoThumbnailOne;
    this.videoThumbnailThree = videoThumbnailThree;
    this.videoThumbnailTwo = videoThumbnailTwo;
  }

  @NonNull
  public static ItemChatPdfSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one step; when attachToRoot is true the layout is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_pdf_sent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatPdfSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so layout_ attributes on the root are not
    // applied and the caller must add the view.
    return inflate(inflater, null, false);
  }

  public static ItemChatPdfSentBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_chat_pdf_sent; the cast assumes the library
    // returns this layout's binding type.
    return (ItemChatPdfSentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_pdf_sent);
  }
}
