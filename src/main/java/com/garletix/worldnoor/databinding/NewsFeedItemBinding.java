/*
 * Gives typed access to the views of the news_feed_item layout, so a caller never looks them up by
 * id. A caller gets an instance from one of the static inflate methods, which build the view tree
 * from the layout resource, or from bind, which attaches to a tree that is already inflated. Every
 * path ends in the ViewDataBinding base, which creates the concrete binding object. The
 * constructor takes each view once and stores it in a public final field, so the set of fields is
 * fixed for the binding's lifetime and must match the layout. Included layouts appear either as
 * their own binding objects or as plain View references.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import androidx.viewpager.widget.ViewPager;

import com.garletix.worldnoor.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Abstract, so an instance exists only as a concrete subclass returned by the base class's inflate
 * and bind helpers. Callers hold it through this type and reach views through the fields below.
 */
public abstract class NewsFeedItemBinding extends ViewDataBinding {
  /**
   * Each field marked NonNull is set from a constructor argument and never reassigned, so a caller
   * may use it without a null check when the binding came from the inflate or bind methods here.
   * Changing the layout without changing these fields to match breaks that promise.
   */
  @NonNull
  public final Spinner audioLanguageSpinner;

  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final ConstraintLayout clPostView;

  @NonNull
  public final ImageView closeAudioFileViewBtn;

  @NonNull
  public final ImageView closeComentReplyAudioFileViewBtn;

  @NonNull
  public final AppCompatImageView closeEditComment;

  @NonNull
  public final Spinner comentReplyAudioLanguageSpinner;

  @NonNull
  public final RecyclerView commentRepliesRecycler;

  /**
   * Typed only as View, so reaching a specific widget inside it needs a cast or a findViewById on
   * this view rather than a typed field.
   */
  @NonNull
  public final View commentReplyPlayer;

  @NonNull
  public final LinearLayoutCompat commentView;

  @NonNull
  public final AppCompatToggleButton dislikeCommentBtn;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatEditText etCommentEdit;

  @NonNull
  public final AppCompatEditText etCommentReply;

  @NonNull
  public final LinearLayout galleryLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  /**
   * Like incPlayer below, this is held as a plain View rather than as a nested binding, so its
   * children have no typed fields here.
   */
  @NonNull
  public final View incCommentAudio;

  @NonNull
  public final View incPlayer;

  /**
   * The four item fields share one type, PostPagerItemBinding, so each is a separate binding
   * instance over its own copy of the same included layout. Setting data on itemOne does not touch
   * itemTwo, itemThree or itemFour.
   */
  @NonNull
  public final PostPagerItemBinding itemFour;

  @NonNull
  public final PostPagerItemBinding itemOne;

  @NonNull
  public final PostPagerItemBinding itemThree;

  @NonNull
  public final PostPagerItemBinding itemTwo;

  @NonNull
  public final ImageView ivCameraBtn;

  @NonNull
  public final ImageView ivCameraBtnCommentReply;

  @NonNull
  public final ImageView ivCommentImage;

  @NonNull
  public final View ivCommentReplySelectedCommentAudio;

  /**
   * JCVideoPlayerStandard comes from the jcvideoplayer library rather than the Android framework,
   * so its setup and release calls belong to that library's API. Three fields in this class use
   * it: ivCommentVideo, ivSelectedCommentVideo and streamingPlayer.
   */
  @NonNull
  public final JCVideoPlayerStandard ivCommentVideo;

  @NonNull
  public final AppCompatImageView ivEmoji1;

  @NonNull
  public final AppCompatImageView ivEmoji2;

  @NonNull
  public final AppCompatImageView ivEmoji3;

  @NonNull
  public final ImageView ivGalleryBtn;

  @NonNull
  public final ImageView ivGalleryBtnCommentReply;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivPostEditComment;

  @NonNull
  public final ImageView ivPostReplyComment;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final View ivSelectedCommentAudio;

  @NonNull
  public final JCVideoPlayerStandard ivSelectedCommentVideo;

  @NonNull
  public final AppCompatImageView ivUserCommentPic;

  @NonNull
  public final AppCompatImageView ivUserPic;

  @NonNull
  public final AppCompatImageView ivUserPic2;

  @NonNull
  public final AppCompatImageView ivUserPic3;

  @NonNull
  public final AppCompatToggleButton likeCommentBtn;

  /**
   * A nested binding for an included layout, giving typed access to that layout's own views
   * through its fields instead of through this class.
   */
  @NonNull
  public final LinkPreviewBinding linkPreviewInc;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat llAddComment;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llCommentEdit;

  @NonNull
  public final LinearLayoutCompat llDislike;

  @NonNull
  public final LinearLayoutCompat llEditComment;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayoutCompat llPost;

  @NonNull
  public final LinearLayoutCompat llReaction;

  @NonNull
  public final LinearLayoutCompat llReplyComment;

  @NonNull
  public final RelativeLayout llShowOriginalSharePost;

  @NonNull
  public final AppCompatImageView optionsDropdown;

  @NonNull
  public final AppCompatImageView optionsDropdownComment;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final RelativeLayout rvBottom;

  @NonNull
  public final ConstraintLayout selectedAudioComentReply;

  @NonNull
  public final ConstraintLayout selectedAudioParent;

  @NonNull
  public final Spinner selectedComentReplyAudioLanguageSpinner;

  @NonNull
  public final ConstraintLayout selectedCommentAudioView;

  @NonNull
  public final ConstraintLayout selectedCommentReplyAudioView;

  @NonNull
  public final ConstraintLayout selectedCommentVideoView;

  @NonNull
  public final Spinner selectedFileAudioLanguageSpinner;

  @NonNull
  public final View seperator;

  @NonNull
  public final View seperator3;

  @NonNull
  public final TextView showOriginalComment;

  @NonNull
  public final RelativeLayout showOriginalLinear;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final LinearLayout sliderLinear;

  @NonNull
  public final ImageView speakerBtn;

  @NonNull
  public final AppCompatImageView speakerBtn2;

  @NonNull
  public final ImageView speakerBtn3;

  @NonNull
  public final ImageView speakerBtnComment;

  @NonNull
  public final JCVideoPlayerStandard streamingPlayer;

  @NonNull
  public final ImageView streamingThumbnail;

  @NonNull
  public final RelativeLayout streamingThumbnailView;

  @NonNull
  public final AppCompatToggleButton tbAudioRecord;

  @NonNull
  public final AppCompatToggleButton tbAudioRecordCommentReply;

  @NonNull
  public final AppCompatToggleButton tbDisLike;

  @NonNull
  public final AppCompatToggleButton tbLike;

  @NonNull
  public final ImageView tbSmiley;

  @NonNull
  public final AppCompatTextView tcComment;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final TextView tvCommentDislikeCount;

  @NonNull
  public final TextView tvCommentLikeCount;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDislike;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvLikes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPostText;

  @NonNull
  public final AppCompatTextView tvPosting;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShares;

  @NonNull
  public final AppCompatTextView tvShowOriginal;

  @NonNull
  public final AppCompatTextView tvShowOriginalPost;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUserComment;

  @NonNull
  public final AppCompatTextView tvUserCommentName;

  @NonNull
  public final AppCompatTextView tvUserCommentTime;

  @NonNull
  public final Spinner videoLanguageSpinner;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final ViewPager vpPost;

  /**
   * Takes the binding component, the root view and a local field count for the base class, then
   * one argument per stored view in the same order as the field declarations. A caller must keep
   * exactly this order, because many neighbouring parameters share a type, for example several
   * AppCompatImageView in a row. A swap would compile but wire the wrong view to a field. The
   * constructor is protected, so only a subclass can call it.
   */
  protected NewsFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner audioLanguageSpinner, AppCompatImageView btnDownload, AppCompatImageView btnShare,
      ConstraintLayout clPostView, ImageView closeAudioFileViewBtn,
      ImageView closeComentReplyAudioFileViewBtn, AppCompatImageView closeEditComment,
      Spinner comentReplyAudioLanguageSpinner, RecyclerView commentRepliesRecycler,
      View commentReplyPlayer, LinearLayoutCompat commentView,
      AppCompatToggleButton dislikeCommentBtn, AppCompatEditText etComment,
      AppCompatEditText etCommentEdit, AppCompatEditText etCommentReply, LinearLayout galleryLayout,
      HorizontalScrollView horizontalScrollView, ImageView imageView10, ImageView imageView9,
      View incCommentAudio, View incPlayer, PostPagerItemBinding itemFour,
      PostPagerItemBinding itemOne, PostPagerItemBinding itemThree, PostPagerItemBinding itemTwo,
      ImageView ivCameraBtn, ImageView ivCameraBtnCommentReply, ImageView ivCommentImage,
      View ivCommentReplySelectedCommentAudio, JCVideoPlayerStandard ivCommentVideo,
      AppCompatImageView ivEmoji1, AppCompatImageView ivEmoji2, AppCompatImageView ivEmoji3,
      ImageView ivGalleryBtn, ImageView ivGalleryBtnCommentReply, ImageView ivPost,
      ImageView ivPostEditComment, ImageView ivPostReplyComment, AppCompatImageView ivProfile,
      View ivSelectedCommentAudio, JCVideoPlayerStandard ivSelectedCommentVideo,
      AppCompatImageView ivUserCommentPic, AppCompatImageView ivUserPic,
      AppCompatImageView ivUserPic2, AppCompatImageView ivUserPic3,
      AppCompatToggleButton likeCommentBtn, LinkPreviewBinding linkPreviewInc,
      LinearLayoutCompat ll1, LinearLayoutCompat llAddComment, LinearLayoutCompat llComment,
      LinearLayoutCompat llCommentEdit, LinearLayoutCompat llDislike,
      LinearLayoutCompat llEditComment, LinearLayoutCompat llItem, LinearLayoutCompat llLike,
      LinearLayoutCompat llPost, LinearLayoutCompat llReaction, LinearLayoutCompat llReplyComment,
      RelativeLayout llShowOriginalSharePost, AppCompatImageView optionsDropdown,
      AppCompatImageView optionsDropdownComment, TextView replyBtn, LinearLayout rowOne,
      LinearLayout rowTwo, RelativeLayout rvBottom, ConstraintLayout selectedAudioComentReply,
      ConstraintLayout selectedAudioParent, Spinner selectedComentReplyAudioLanguageSpinner,
      ConstraintLayout selectedCommentAudioView, ConstraintLayout selectedCommentReplyAudioView,
      ConstraintLayout selectedCommentVideoView, Spinner selectedFileAudioLanguageSpinner,
      View seperator, View seperator3, TextView showOriginalComment,
      RelativeLayout showOriginalLinear, LinearLayout sliderDots, LinearLayout sliderLinear,
      ImageView speakerBtn, AppCompatImageView speakerBtn2, ImageView speakerBtn3,
      ImageView speakerBtnComment, JCVideoPlayerStandard streamingPlayer,
      ImageView streamingThumbnail, RelativeLayout streamingThumbnailView,
      AppCompatToggleButton tbAudioRecord, AppCompatToggleButton tbAudioRecordCommentReply,
      AppCompatToggleButton tbDisLike, AppCompatToggleButton tbLike, ImageView tbSmiley,
      AppCompatTextView tcComment, TextView textView10, TextView textView9,
      AppCompatTextView tvBody, TextView tvCommentDislikeCount, TextView tvCommentLikeCount,
      AppCompatTextView tvComments, AppCompatTextView tvDate, AppCompatTextView tvDislike,
      AppCompatTextView tvLike, AppCompatTextView tvLikes, AppCompatTextView tvName,
      AppCompatTextView tvPostText, AppCompatTextView tvPosting, AppCompatTextView tvShare,
      AppCompatTextView tvShares, AppCompatTextView tvShowOriginal,
      AppCompatTextView tvShowOriginalPost, AppCompatTextView tvType,
      AppCompatTextView tvUserComment, AppCompatTextView tvUserCommentName,
      AppCompatTextView tvUserCommentTime, Spinner videoLanguageSpinner, View view, TextView viewMore,
      ViewPager vpPost) {
    // The base constructor must run first, as Java requires, and it records the root and component
    // used by the inherited data-binding machinery. The local field count tells the base class how
    // many observable variables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no checks. A null argument would be stored as is despite
    // the NonNull marks, so non-null fields depend on the caller finding every view in the layout.
    this.audioLanguageSpinner = audioLanguageSpinner;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.clPostView = clPostView;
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
    this.etCommentReply = etCommentReply;
    this.galleryLayout = galleryLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.incCommentAudio = incCommentAudio;
    this.incPlayer = incPlayer;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.ivCameraBtn = ivCameraBtn;
    this.ivCameraBtnCommentReply = ivCameraBtnCommentReply;
    this.ivCommentImage = ivCommentImage;
    this.ivCommentReplySelectedCommentAudio = ivCommentReplySelectedCommentAudio;
    this.ivCommentVideo = ivCommentVideo;
    this.ivEmoji1 = ivEmoji1;
    this.ivEmoji2 = ivEmoji2;
    this.ivEmoji3 = ivEmoji3;
    this.ivGalleryBtn = ivGalleryBtn;
    this.ivGalleryBtnCommentReply = ivGalleryBtnCommentReply;
    this.ivPost = ivPost;
    this.ivPostEditComment = ivPostEditComment;
    this.ivPostReplyComment = ivPostReplyComment;
    this.ivProfile = ivProfile;
    this.ivSelectedCommentAudio = ivSelectedCommentAudio;
    this.ivSelectedCommentVideo = ivSelectedCommentVideo;
    this.ivUserCommentPic = ivUserCommentPic;
    this.ivUserPic = ivUserPic;
    this.ivUserPic2 = ivUserPic2;
    this.ivUserPic3 = ivUserPic3;
    this.likeCommentBtn = likeCommentBtn;
    this.linkPreviewInc = linkPreviewInc;
    this.ll1 = ll1;
    this.llAddComment = llAddComment;
    this.llComment = llComment;
    this.llCommentEdit = llCommentEdit;
    this.llDislike = llDislike;
    this.llEditComment = llEditComment;
    this.llItem = llItem;
    this.llLike = llLike;
    this.llPost = llPost;
    this.llReaction = llReaction;
    this.llReplyComment = llReplyComment;
    this.llShowOriginalSharePost = llShowOriginalSharePost;
    this.optionsDropdown = optionsDropdown;
    this.optionsDropdownComment = optionsDropdownComment;
    this.replyBtn = replyBtn;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rvBottom = rvBottom;
    this.selectedAudioComentReply = selectedAudioComentReply;
    this.selectedAudioParent = selectedAudioParent;
    this.selectedComentReplyAudioLanguageSpinner = selectedComentReplyAudioLanguageSpinner;
    this.selectedCommentAudioView = selectedCommentAudioView;
    this.selectedCommentReplyAudioView = selectedCommentReplyAudioView;
    this.selectedCommentVideoView = selectedCommentVideoView;
    this.selectedFileAudioLanguageSpinner = selectedFileAudioLanguageSpinner;
    this.seperator = seperator;
    this.seperator3 = seperator3;
    this.showOriginalComment = showOriginalComment;
    this.showOriginalLinear = showOriginalLinear;
    this.sliderDots = sliderDots;
    this.sliderLinear = sliderLinear;
    this.speakerBtn = speakerBtn;
    this.speakerBtn2 = speakerBtn2;
    this.speakerBtn3 = speakerBtn3;
    this.speakerBtnComment = speakerBtnComment;
    this.streamingPlayer = streamingPlayer;
    this.streamingThumbnail = streamingThumbnail;
    this.streamingThumbnailView = streamingThumbnailView;
    this.tbAudioRecord = tbAudioRecord;
    this.tbAudioRecordCommentReply = tbAudioRecordCommentReply;
    this.tbDisLike = tbDisLike;
    this.tbLike = tbLike;
    this.tbSmiley = tbSmiley;
    this.tcComment = tcComment;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.tvBody = tvBody;
    this.tvCommentDislikeCount = tvCommentDislikeCount;
    this.tvCommentLikeCount = tvCommentLikeCount;
    this.tvComments = tvComments;
    this.tvDate = tvDate;
    this.tvDislike = tvDislike;
    this.tvLike = tvLike;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvPostText = tvPostText;
    this.tvPosting = tvPosting;
    this.tvShare = tvShare;
    this.tvShares = tvShares;
    this.tvShowOriginal = tvShowOriginal;
    this.tvShowOriginalPost = tvShowOriginalPost;
    this.tvType = tvType;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentName = tvUserCommentName;
    this.tvUserCommentTime = tvUserCommentTime;
    this.videoLanguageSpinner = videoLanguageSpinner;
    this.view = view;
    this.viewMore = viewMore;
    this.vpPost = vpPost;
  }

  /**
   * Inflates news_feed_item with the default binding component. root supplies layout parameters
   * for the top view of the new tree, and attachToRoot decides whether the tree is added to root
   * at once. Example: in a RecyclerView adapter, passing the parent with false keeps the parent's
   * layout parameters and leaves the attach step to the RecyclerView.
   */
  @NonNull
  public static NewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gets the process-wide default component from DataBindingUtil and forwards to the
    // four-argument overload, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. This is still where the layout id is
   * fixed and where the caller's component, which may be null, is handed on to the base class.
   */
  @NonNull
  @Deprecated
  public static NewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.news_feed_item and returns a binding of the requested
    // type. The explicit type argument ties the result to NewsFeedItemBinding without a cast here.
    return ViewDataBinding.<NewsFeedItemBinding>inflateInternal(inflater, R.layout.news_feed_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container. Prefer
   * the overload that takes root when the view will go inside a known ViewGroup.
   */
  @NonNull
  public static NewsFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component and delegates, in the same way as the first inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take a component. The component argument is passed
   * through unchanged to the base class.
   */
  @NonNull
  @Deprecated
  public static NewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for root together with false for attachToRoot is the only consistent pair here,
    // since there is no parent to attach the new tree to.
    return ViewDataBinding.<NewsFeedItemBinding>inflateInternal(inflater, R.layout.news_feed_item, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. view must be the top view of an
   * inflated news_feed_item layout, because the binding is looked up by that layout id.
   */
  @NonNull
  public static NewsFeedItemBinding bind(@NonNull View view) {
    // Uses the default component, so it matches the non-deprecated inflate overloads and only the
    // view needs to be supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take a component. It is the single place where bind
   * fixes the layout id before calling the base class.
   */
  @NonNull
  @Deprecated
  public static NewsFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast. The cast to
    // NewsFeedItemBinding holds only because the layout id passed here is news_feed_item.
    return (NewsFeedItemBinding)bind(component, view, R.layout.news_feed_item);
  }
}
