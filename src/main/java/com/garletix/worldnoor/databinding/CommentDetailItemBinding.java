/*
 * Holds typed references to the views of the comment_detail_item layout. These cover the comment
 * itself, like and dislike toggles with their counts, an in-place edit row, a reply row with
 * camera, gallery and audio-record inputs, audio language spinners and a nested RecyclerView of
 * replies. Callers get an instance by inflating the layout through the static inflate overloads or
 * by wrapping an inflated tree with bind. In both cases ViewDataBinding builds the concrete
 * subclass, which locates the views and hands them to the protected constructor. Every field is
 * final and assigned only there, so each reference stays fixed for the life of the binding.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public abstract class CommentDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeComentReplyAudioFileViewBtn;

  @NonNull
  public final AppCompatImageView closeEditComment;

  @NonNull
  public final Spinner comentReplyAudioLanguageSpinner;

  @NonNull
  public final RecyclerView commentRepliesRecycler;

  /**
   * Typed as plain View, so its children are reachable only by casting it or searching inside it.
   */
  @NonNull
  public final View commentReplyPlayer;

  /**
   * The toggle keeps its own checked state. Nothing here links it to tvCommentDislikeCount, so
   * callers must update both.
   */
  @NonNull
  public final AppCompatToggleButton dislikeCommentBtn;

  @NonNull
  public final AppCompatEditText etCommentEdit;

  @NonNull
  public final AppCompatEditText etCommentReply;

  @NonNull
  public final ImageView imageView10;

  /**
   * Another plain View field, with the same limit on reaching its children.
   */
  @NonNull
  public final View incCommentAudio;

  @NonNull
  public final ImageView ivCameraBtnCommentReply;

  @NonNull
  public final ImageView ivCommentImage;

  /**
   * Plain View as well, so no specific widget methods are available without a cast.
   */
  @NonNull
  public final View ivCommentReplySelectedCommentAudio;

  /**
   * The binding only holds this player reference; it does not start, stop or release playback.
   */
  @NonNull
  public final JCVideoPlayerStandard ivCommentVideo;

  @NonNull
  public final ImageView ivGalleryBtnCommentReply;

  @NonNull
  public final ImageView ivPostEditComment;

  @NonNull
  public final ImageView ivPostReplyComment;

  @NonNull
  public final AppCompatImageView ivUserCommentPic;

  @NonNull
  public final AppCompatImageView ivUserPic2;

  @NonNull
  public final AppCompatImageView ivUserPic3;

  /**
   * As with the dislike toggle, the checked state and tvCommentLikeCount are independent, and the
   * caller keeps them consistent.
   */
  @NonNull
  public final AppCompatToggleButton likeCommentBtn;

  @NonNull
  public final LinearLayoutCompat llCommentEdit;

  @NonNull
  public final LinearLayoutCompat llCommentMain;

  @NonNull
  public final LinearLayoutCompat llEditComment;

  @NonNull
  public final LinearLayoutCompat llReplyComment;

  @NonNull
  public final AppCompatImageView optionsDropdown;

  @NonNull
  public final TextView replyBtn;

  /**
   * One of three audio-reply groups; the other two are selectedComentReplyAudioLanguageSpinner and
   * selectedCommentReplyAudioView. Their spellings differ, so each name must be typed exactly as
   * declared.
   */
  @NonNull
  public final ConstraintLayout selectedAudioComentReply;

  @NonNull
  public final Spinner selectedComentReplyAudioLanguageSpinner;

  @NonNull
  public final ConstraintLayout selectedCommentReplyAudioView;

  @NonNull
  public final TextView showOriginalComment;

  @NonNull
  public final LinearLayout showOriginalLinear;

  @NonNull
  public final ImageView speakerBtn;

  @NonNull
  public final AppCompatToggleButton tbAudioRecordCommentReply;

  /**
   * Named by position rather than role, like imageView10. Its purpose can be read only from the
   * layout.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvCommentDislikeCount;

  @NonNull
  public final TextView tvCommentLikeCount;

  @NonNull
  public final AppCompatTextView tvPosting;

  @NonNull
  public final AppCompatTextView tvShowOriginal;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserComment;

  @NonNull
  public final AppCompatTextView tvUserCommentName;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position. Several types
   * repeat, such as ImageView, AppCompatImageView and AppCompatTextView, so a misordered argument
   * in the subclass would compile and silently bind the wrong view. _localFieldCount is the number
   * of observable fields the superclass tracks.
   */
  protected CommentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeComentReplyAudioFileViewBtn, AppCompatImageView closeEditComment,
      Spinner comentReplyAudioLanguageSpinner, RecyclerView commentRepliesRecycler,
      View commentReplyPlayer, AppCompatToggleButton dislikeCommentBtn,
      AppCompatEditText etCommentEdit, AppCompatEditText etCommentReply, ImageView imageView10,
      View incCommentAudio, ImageView ivCameraBtnCommentReply, ImageView ivCommentImage,
      View ivCommentReplySelectedCommentAudio, JCVideoPlayerStandard ivCommentVideo,
      ImageView ivGalleryBtnCommentReply, ImageView ivPostEditComment,
      ImageView ivPostReplyComment, AppCompatImageView ivUserCommentPic,
      AppCompatImageView ivUserPic2, AppCompatImageView ivUserPic3,
      AppCompatToggleButton likeCommentBtn, LinearLayoutCompat llCommentEdit,
      LinearLayoutCompat llCommentMain, LinearLayoutCompat llEditComment,
      LinearLayoutCompat llReplyComment, AppCompatImageView optionsDropdown, TextView replyBtn,
      ConstraintLayout selectedAudioComentReply,
      Spinner selectedComentReplyAudioLanguageSpinner,
      ConstraintLayout selectedCommentReplyAudioView, TextView showOriginalComment,
      LinearLayout showOriginalLinear, ImageView speakerBtn,
      AppCompatToggleButton tbAudioRecordCommentReply, TextView textView10,
      TextView tvCommentDislikeCount, TextView tvCommentLikeCount, AppCompatTextView tvPosting,
      AppCompatTextView tvShowOriginal, AppCompatTextView tvTime, AppCompatTextView tvUserComment,
      AppCompatTextView tvUserCommentName) {
    // The superclass stores the root and component before any field assignment below.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeComentReplyAudioFileViewBtn = closeComentReplyAudioFileViewBtn;
    this.closeEditComment = closeEditComment;
    this.comentReplyAudioLanguageSpinner = comentReplyAudioLanguageSpinner;
    this.commentRepliesRecycler = commentRepliesRecycler;
    this.commentReplyPlayer = commentReplyPlayer;
    this.dislikeCommentBtn = dislikeCommentBtn;
    this.etCommentEdit = etCommentEdit;
    this.etCommentReply = etCommentReply;
    this.imageView10 = imageView10;
    this.incCommentAudio = incCommentAudio;
    this.ivCameraBtnCommentReply = ivCameraBtnCommentReply;
    this.ivCommentImage = ivCommentImage;
    this.ivCommentReplySelectedCommentAudio = ivCommentReplySelectedCommentAudio;
    this.ivCommentVideo = ivCommentVideo;
    this.ivGalleryBtnCommentReply = ivGalleryBtnCommentReply;
    this.ivPostEditComment = ivPostEditComment;
    this.ivPostReplyComment = ivPostReplyComment;
    this.ivUserCommentPic = ivUserCommentPic;
    this.ivUserPic2 = ivUserPic2;
    this.ivUserPic3 = ivUserPic3;
    this.likeCommentBtn = likeCommentBtn;
    this.llCommentEdit = llCommentEdit;
    this.llCommentMain = llCommentMain;
    this.llEditComment = llEditComment;
    this.llReplyComment = llReplyComment;
    this.optionsDropdown = optionsDropdown;
    this.replyBtn = replyBtn;
    this.selectedAudioComentReply = selectedAudioComentReply;
    this.selectedComentReplyAudioLanguageSpinner = selectedComentReplyAudioLanguageSpinner;
    this.selectedCommentReplyAudioView = selectedCommentReplyAudioView;
    this.showOriginalComment = showOriginalComment;
    this.showOriginalLinear = showOriginalLinear;
    this.speakerBtn = speakerBtn;
    this.tbAudioRecordCommentReply = tbAudioRecordCommentReply;
    this.textView10 = textView10;
    this.tvCommentDislikeCount = tvCommentDislikeCount;
    this.tvCommentLikeCount = tvCommentLikeCount;
    this.tvPosting = tvPosting;
    this.tvShowOriginal = tvShowOriginal;
    this.tvTime = tvTime;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentName = tvUserCommentName;
  }

  @NonNull
  public static CommentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that depend on a container are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<CommentDetailItemBinding>inflateInternal(inflater, R.layout.comment_detail_item, null, false, component);
  }

  @NonNull
  public static CommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view. With true, the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id. Only the parent, attach flag and
    // component vary.
    return ViewDataBinding.<CommentDetailItemBinding>inflateInternal(inflater, R.layout.comment_detail_item, root, attachToRoot, component);
  }

  public static CommentDetailItemBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating. The view must be the root of an inflated
    // comment_detail_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, which is narrowed here to this layout's type.
    return (CommentDetailItemBinding)bind(component, view, R.layout.comment_detail_item);
  }
}
