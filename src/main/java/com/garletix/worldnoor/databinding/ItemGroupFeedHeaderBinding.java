/*
 * Holds references to the views of the item_group_feed_header layout that have ids: spinners,
 * buttons, check boxes, edit texts, image and text views, linear layouts, recycler views, a view
 * pager and plain views. One field, incHeader, holds an IncludeGroupCreatePostBinding instead of a
 * view. Instances come from inflate, which builds the layout and its binding in one pass, or from
 * bind on a root inflated earlier. In both cases the data binding library hands every view to the
 * constructor, which stores each one once in a public final field.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_group_feed_header that the code looks up, by id. */
public abstract class ItemGroupFeedHeaderBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, and the constructor takes its parameters in that same order, so
   * adding or removing an id means changing the field list, the parameter list and the assignments
   * together.
   */
  @NonNull
  public final Spinner audioLanguageSpinner;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button closeAudioFileViewBtn;

  @NonNull
  public final Button closeComentReplyAudioFileViewBtn;

  @NonNull
  public final ConstraintLayout closeEditComment;

  @NonNull
  public final Spinner comentReplyAudioLanguageSpinner;

  /**
   * This class sets no adapter on this list, on groupMemberRecycler or on rvBottom; whoever fills
   * the header must provide them before any rows appear.
   */
  @NonNull
  public final RecyclerView commentRepliesRecycler;

  /**
   * Declared only as View, so using anything beyond View methods needs a cast or a lookup inside
   * it. The same holds for commentView, linkPreviewInc, both options dropdowns, the selected audio
   * and video views, seperator3, sliderLinear, streamingThumbnailView and viewMore.
   */
  @NonNull
  public final View commentReplyPlayer;

  @NonNull
  public final View commentView;

  /**
   * Like the other CheckBox fields, this keeps its own checked state, and a checked-change
   * listener on it fires for setChecked calls made in code as well as for taps.
   */
  @NonNull
  public final CheckBox dislikeCommentBtn;

  /**
   * getText on this EditText returns a live Editable that follows later typing, so call toString
   * on it before keeping the value.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etCommentEdit;

  @NonNull
  public final RecyclerView groupMemberRecycler;

  /**
   * Unlike every other field this is not a view, so the views under the include are reached
   * through that object rather than through this class.
   */
  @NonNull
  public final IncludeGroupCreatePostBinding incHeader;

  @NonNull
  public final ImageView ivCameraBtn;

  @NonNull
  public final ImageView ivCameraBtnCommentReply;

  @NonNull
  public final ImageView ivCommentImage;

  @NonNull
  public final ImageView ivCommentReplySelectedCommentAudio;

  @NonNull
  public final ImageView ivCommentVideo;

  @NonNull
  public final ImageView ivGalleryBtn;

  @NonNull
  public final ImageView ivGalleryBtnCommentReply;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivPostEditComment;

  @NonNull
  public final ImageView ivPostReplyComment;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivUserCommentPic;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final ImageView ivUserPic2;

  @NonNull
  public final ImageView ivUserPic3;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final CheckBox likeCommentBtn;

  /**
   * Unlike incHeader this is held as a plain View, so any views under it are reached with
   * findViewById on it.
   */
  @NonNull
  public final View linkPreviewInc;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentEdit;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llReplyComment;

  @NonNull
  public final View optionsDropdown;

  @NonNull
  public final View optionsDropdownComment;

  @NonNull
  public final Button replyBtn;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final View selectedAudioComentReply;

  @NonNull
  public final LinearLayout selectedAudioParent;

  @NonNull
  public final Spinner selectedComentReplyAudioLanguageSpinner;

  @NonNull
  public final View selectedCommentAudioView;

  @NonNull
  public final View selectedCommentReplyAudioView;

  @NonNull
  public final View selectedCommentVideoView;

  @NonNull
  public final Spinner selectedFileAudioLanguageSpinner;

  @NonNull
  public final View seperator3;

  @NonNull
  public final TextView showOriginalComment;

  @NonNull
  public final View sliderLinear;

  @NonNull
  public final ImageView speakerBtn;

  @NonNull
  public final ImageView speakerBtnComment;

  @NonNull
  public final ImageView streamingThumbnail;

  @NonNull
  public final View streamingThumbnailView;

  @NonNull
  public final CheckBox tbAudioRecord;

  @NonNull
  public final CheckBox tbAudioRecordCommentReply;

  @NonNull
  public final CheckBox tbDisLike;

  @NonNull
  public final CheckBox tbLike;

  @NonNull
  public final TextView tcComment;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvGroupPrivacy;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoGroupFeed;

  @NonNull
  public final TextView tvPosting;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShowOriginal;

  @NonNull
  public final TextView tvShowOriginalPost;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserCommentName;

  @NonNull
  public final TextView tvUserCommentTime;

  /**
   * A Spinner reports a selection to its listener after layout, including the initial one, so a
   * listener here gets a call before any user choice.
   */
  @NonNull
  public final Spinner videoLanguageSpinner;

  @NonNull
  public final View viewMore;

  /**
   * A ViewPager shows no pages until an adapter is set on it, and this class sets none.
   */
  @NonNull
  public final ViewPager vpPost;

  /**
   * Only a subclass calls this, with every view the library found under _root plus the included
   * binding. Each argument goes into the field of the same name, and because the fields are final
   * a caller can read them any time after construction but never replace one.
   */
  protected ItemGroupFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner audioLanguageSpinner, Button btnDownload, Button closeAudioFileViewBtn, Button closeComentReplyAudioFileViewBtn, ConstraintLayout closeEditComment, Spinner comentReplyAudioLanguageSpinner, RecyclerView commentRepliesRecycler, View commentReplyPlayer, View commentView, CheckBox dislikeCommentBtn, EditText etComment, EditText etCommentEdit, RecyclerView groupMemberRecycler, IncludeGroupCreatePostBinding incHeader, ImageView ivCameraBtn, ImageView ivCameraBtnCommentReply, ImageView ivCommentImage, ImageView ivCommentReplySelectedCommentAudio, ImageView ivCommentVideo, ImageView ivGalleryBtn, ImageView ivGalleryBtnCommentReply, ImageView ivHeader, ImageView ivPost, ImageView ivPostEditComment, ImageView ivPostReplyComment, ImageView ivProfile, ImageView ivUserCommentPic, ImageView ivUserPic, ImageView ivUserPic2, ImageView ivUserPic3, Button joinBtn, CheckBox likeCommentBtn, View linkPreviewInc, LinearLayout llComment, LinearLayout llCommentEdit, LinearLayout llItem, LinearLayout llReplyComment, View optionsDropdown, View optionsDropdownComment, Button replyBtn, RecyclerView rvBottom, View selectedAudioComentReply, LinearLayout selectedAudioParent, Spinner selectedComentReplyAudioLanguageSpinner, View selectedCommentAudioView, View selectedCommentReplyAudioView, View selectedCommentVideoView, Spinner selectedFileAudioLanguageSpinner, View seperator3, TextView showOriginalComment, View sliderLinear, ImageView speakerBtn, ImageView speakerBtnComment, ImageView streamingThumbnail, View streamingThumbnailView, CheckBox tbAudioRecord, CheckBox tbAudioRecordCommentReply, CheckBox tbDisLike, CheckBox tbLike, TextView tcComment, TextView tvBody, TextView tvDate, TextView tvDislike, TextView tvGroupPrivacy, TextView tvGroupTitle, TextView tvLike, TextView tvName, TextView tvNoGroupFeed, TextView tvPosting, TextView tvShare, TextView tvShowOriginal, TextView tvShowOriginalPost, TextView tvType, TextView tvUserComment, TextView tvUserCommentName, TextView tvUserCommentTime, Spinner videoLanguageSpinner, View viewMore, ViewPager vpPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLanguageSpinner = audioLanguageSpinner;
    this.btnDownload = btnDownload;
    this.closeAudioFileViewBtn = closeAudioFileViewBtn;
    this.closeComentReplyAudioFileViewBtn = closeComentReplyAudioFileViewBtn;
    this.closeEditComment = closeEditComment;
    this.comentReplyAudioLanguageSpinner = comentReplyAudioLanguageSpinner;
    this.commentRepliesRecycler = commentRepliesRecycler;
    this.commentReplyPlayer = commentReplyPlayer;
    this.commentView = commentView;
    this.dislikeCommentBtn = dislikeCommentBtn;
    this.etComment = etComment;
    this.etCommentEdit = etCommentEdit;
    this.groupMemberRecycler = groupMemberRecycler;
    this.incHeader = incHeader;
    this.ivCameraBtn = ivCameraBtn;
    this.ivCameraBtnCommentReply = ivCameraBtnCommentReply;
    this.ivCommentImage = ivCommentImage;
    this.ivCommentReplySelectedCommentAudio = ivCommentReplySelectedCommentAudio;
    this.ivCommentVideo = ivCommentVideo;
    this.ivGalleryBtn = ivGalleryBtn;
    this.ivGalleryBtnCommentReply = ivGalleryBtnCommentReply;
    this.ivHeader = ivHeader;
    this.ivPost = ivPost;
    this.ivPostEditComment = ivPostEditComment;
    this.ivPostReplyComment = ivPostReplyComment;
    this.ivProfile = ivProfile;
    this.ivUserCommentPic = ivUserCommentPic;
    this.ivUserPic = ivUserPic;
    this.ivUserPic2 = ivUserPic2;
    this.ivUserPic3 = ivUserPic3;
    this.joinBtn = joinBtn;
    this.likeCommentBtn = likeCommentBtn;
    this.linkPreviewInc = linkPreviewInc;
    this.llComment = llComment;
    this.llCommentEdit = llCommentEdit;
    this.llItem = llItem;
    this.llReplyComment = llReplyComment;
    this.optionsDropdown = optionsDropdown;
    this.optionsDropdownComment = optionsDropdownComment;
    this.replyBtn = replyBtn;
    this.rvBottom = rvBottom;
    this.selectedAudioComentReply = selectedAudioComentReply;
    this.selectedAudioParent = selectedAudioParent;
    this.selectedComentReplyAudioLanguageSpinner = selectedComentReplyAudioLanguageSpinner;
    this.selectedCommentAudioView = selectedCommentAudioView;
    this.selectedCommentReplyAudioView = selectedCommentReplyAudioView;
    this.selectedCommentVideoView = selectedCommentVideoView;
    this.selectedFileAudioLanguageSpinner = selectedFileAudioLanguageSpinner;
    this.seperator3 = seperator3;
    this.showOriginalComment = showOriginalComment;
    this.sliderLinear = sliderLinear;
    this.speakerBtn = speakerBtn;
    this.speakerBtnComment = speakerBtnComment;
    this.streamingThumbnail = streamingThumbnail;
    this.streamingThumbnailView = streamingThumbnailView;
    this.tbAudioRecord = tbAudioRecord;
    this.tbAudioRecordCommentReply = tbAudioRecordCommentReply;
    this.tbDisLike = tbDisLike;
    this.tbLike = tbLike;
    this.tcComment = tcComment;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvDislike = tvDislike;
    this.tvGroupPrivacy = tvGroupPrivacy;
    this.tvGroupTitle = tvGroupTitle;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvNoGroupFeed = tvNoGroupFeed;
    this.tvPosting = tvPosting;
    this.tvShare = tvShare;
    this.tvShowOriginal = tvShowOriginal;
    this.tvShowOriginalPost = tvShowOriginalPost;
    this.tvType = tvType;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentName = tvUserCommentName;
    this.tvUserCommentTime = tvUserCommentTime;
    this.videoLanguageSpinner = videoLanguageSpinner;
    this.viewMore = viewMore;
    this.vpPost = vpPost;
  }

  @NonNull
  public static ItemGroupFeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds its binding together, so every field is ready when this
    // returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_feed_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false, leaving the header detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  public static ItemGroupFeedHeaderBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated item_group_feed_header layout so the cast holds.
    return (ItemGroupFeedHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_group_feed_header);
  }
}
