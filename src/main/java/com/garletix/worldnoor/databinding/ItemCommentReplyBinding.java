/*
 * Exposes typed references to the id-carrying views of the item_comment_reply layout. Among them
 * are two check boxes, an edit field and its container, and a view of type
 * fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard. inflate builds the layout with a
 * LayoutInflater, and bind wraps a view that already has it, both through ViewDataBinding with the
 * default component. ItemCommentReplyBindingImpl finds the views and passes them to the protected
 * constructor, which stores each in a final field.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_comment_reply that the code looks up, by id. */
public abstract class ItemCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox dislikeCommentBtn;

  @NonNull
  public final EditText etCommentEdit;

  @NonNull
  public final ImageView ivCommentImage;

  /**
   * The view with id ivCommentVideo must be this player type or a subclass of it, or the subclass
   * cast fails.
   */
  @NonNull
  public final fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard ivCommentVideo;

  /**
   * Declared among the other fields, but received as the last constructor parameter and taken from
   * the last slot, 20, by the subclass.
   */
  @NonNull
  public final View incCommentAudio;

  @NonNull
  public final ImageView ivPostEditComment;

  @NonNull
  public final ImageView ivUserCommentPic;

  @NonNull
  public final CheckBox likeCommentBtn;

  @NonNull
  public final LinearLayout llCommentEdit;

  @NonNull
  public final LinearLayout llCommentMain;

  @NonNull
  public final View optionsDropdown;

  @NonNull
  public final ImageView speakerBtn;

  @NonNull
  public final TextView tvCommentDislikeCount;

  @NonNull
  public final TextView tvCommentLikeCount;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvPosting;

  @NonNull
  public final TextView tvShowOriginal2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserCommentName;

  /**
   * The order here is the order the subclass casts its array, with incCommentAudio last. Moving it
   * to match the field order without changing the subclass call would pass the wrong views.
   */
  protected ItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox dislikeCommentBtn, EditText etCommentEdit, ImageView ivCommentImage, fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard ivCommentVideo, ImageView ivPostEditComment, ImageView ivUserCommentPic, CheckBox likeCommentBtn, LinearLayout llCommentEdit, LinearLayout llCommentMain, View optionsDropdown, ImageView speakerBtn, TextView tvCommentDislikeCount, TextView tvCommentLikeCount, TextView tvLoadMore, TextView tvPosting, TextView tvShowOriginal2, TextView tvTime, TextView tvUserComment, TextView tvUserCommentName, View incCommentAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dislikeCommentBtn = dislikeCommentBtn;
    this.etCommentEdit = etCommentEdit;
    this.ivCommentImage = ivCommentImage;
    this.ivCommentVideo = ivCommentVideo;
    // Assigned from the last parameter even though it sits fifth in this list. The position of an
    // assignment here has no effect on which view is stored.
    this.incCommentAudio = incCommentAudio;
    this.ivPostEditComment = ivPostEditComment;
    this.ivUserCommentPic = ivUserCommentPic;
    this.likeCommentBtn = likeCommentBtn;
    this.llCommentEdit = llCommentEdit;
    this.llCommentMain = llCommentMain;
    this.optionsDropdown = optionsDropdown;
    this.speakerBtn = speakerBtn;
    this.tvCommentDislikeCount = tvCommentDislikeCount;
    this.tvCommentLikeCount = tvCommentLikeCount;
    this.tvLoadMore = tvLoadMore;
    this.tvPosting = tvPosting;
    this.tvShowOriginal2 = tvShowOriginal2;
    this.tvTime = tvTime;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentName = tvUserCommentName;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only provides layout parameters and the caller attaches the
    // returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ItemCommentReplyBinding bind(@NonNull View view) {
    // Works only for a view inflated from item_comment_reply.
    return (ItemCommentReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comment_reply);
  }
}
