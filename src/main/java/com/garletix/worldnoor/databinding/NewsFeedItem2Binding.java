/*
 * Holds direct references to the views of the news_feed_item2 layout and supplies static factories
 * that either inflate that layout or bind to a view already inflated from it. Each inflate
 * overload ends in the four-argument inflate, which hands R.layout.news_feed_item2 to
 * ViewDataBinding.inflateInternal. Each bind overload ends in bind(View, Object), which passes the
 * same layout id to ViewDataBinding.bind and casts the result. Overloads that take no component
 * fill it in from DataBindingUtil.getDefaultComponent(). The class is abstract, so the factories
 * return an instance of whatever subclass the data binding library supplies for the layout, and
 * that subclass fills every field through the protected constructor.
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
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life; code that recycles an item view reuses this binding rather
 * than swapping fields.
 */
public abstract class NewsFeedItem2Binding extends ViewDataBinding {
  /**
   * The NonNull marks here and on the other fields promise callers a view, but the constructor
   * only copies what its caller passes and checks nothing, so the promise holds only if every
   * argument given to it is non-null.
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
   * Typed as plain View, so a caller that needs anything beyond View's own methods must look up
   * child views or cast, with no compile-time check of the real type.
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
   * Also held as plain View rather than a binding type, so views inside it are reached through
   * findViewById or casts, not through typed fields.
   */
  @NonNull
  public final View incCommentAudio;

  @NonNull
  public final View incPlayer;

  /**
   * The four item fields hold PostPagerItemBinding objects rather than views, so their inner views
   * are reached through each binding's own fields, for example itemOne's fields for the first
   * item.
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
   * JCVideoPlayerStandard comes from the fm.jiecao video player library, so playback setup and
   * release for this view go through that library's API and not through any method of this
   * binding.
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
   * Another nested binding: views inside the link preview are read through the LinkPreviewBinding
   * fields, and that binding lives exactly as long as this one holds it.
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

  /**
   * A second JCVideoPlayerStandard alongside ivCommentVideo and ivSelectedCommentVideo, so this
   * layout can hold three player views at once, each driven separately.
   */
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

  /**
   * A ViewPager shows nothing until a caller gives it a PagerAdapter; this binding sets no
   * adapter.
   */
  @NonNull
  public final ViewPager vpPost;

  /**
   * Takes one argument per field, in the same order as the field declarations, after the three
   * values passed up to ViewDataBinding. Since many neighbouring arguments share a type, such as
   * the ImageView and AppCompatTextView runs, swapping two of them in a call still compiles and
   * silently wires a field to the wrong view. Adding a view means adding the field, the parameter
   * at the matching spot and the assignment together.
   */
  protected NewsFeedItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner audioLanguageSpinner, AppCompatImageView btnDownload, AppCompatImageView btnShare,
      ConstraintLayout clPostView, ImageView closeAudioFileViewBtn,
      ImageView closeComentReplyAudioFileViewBtn, AppCompatImageView closeEditComment,
      Spinner comentReplyAudioLanguageSpinner, RecyclerView commentRepliesRecycler,
      View commentReplyPlayer, LinearLayoutCompat commentView, AppCompatToggleButton dislikeCommentBtn,
      AppCompatEditText etComment, AppCompatEditText etCommentEdit, AppCompatEditText etCommentReply,
      LinearLayout galleryLayout, HorizontalScrollView horizontalScrollView, ImageView imageView10,
      ImageView imageView9, View incCommentAudio, View incPlayer, PostPagerItemBinding itemFour,
      PostPagerItemBinding itemOne, PostPagerItemBinding itemThree, PostPagerItemBinding itemTwo,
      ImageView ivCameraBtn, ImageView ivCameraBtnCommentReply, ImageView ivCommentImage,
      View ivCommentReplySelectedCommentAudio, JCVideoPlayerStandard ivCommentVideo,
      AppCompatImageView ivEmoji1, AppCompatImageView ivEmoji2, AppCompatImageView ivEmoji3,
      ImageView ivGalleryBtn, ImageView ivGalleryBtnCommentReply, ImageView ivPost,
      ImageView ivPostEditComment, ImageView ivPostReplyComment, AppCompatImageView ivProfile,
      View ivSelectedCommentAudio, JCVideoPlayerStandard ivSelectedCommentVideo,
      AppCompatImageView ivUserCommentPic, AppCompatImageView ivUserPic, AppCompatImageView ivUserPic2,
      AppCompatImageView ivUserPic3, AppCompatToggleButton likeCommentBtn, LinkPreviewBinding linkPreviewInc,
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
      View seperator, View seperator3, TextView showOriginalComment, RelativeLayout showOriginalLinear,
      LinearLayout sliderDots, LinearLayout sliderLinear, ImageView speakerBtn,
      AppCompatImageView speakerBtn2, ImageView speakerBtn3, ImageView speakerBtnComment,
      JCVideoPlayerStandard streamingPlayer, ImageView streamingThumbnail,
      RelativeLayout streamingThumbnailView, AppCompatToggleButton tbAudioRecord,
      AppCompatToggleButton tbAudioRecordCommentReply, AppCompatToggleButton tbDisLike,
      AppCompatToggleButton tbLike, ImageView tbSmiley, AppCompatTextView tcComment,
      TextView textView10, TextView textView9, AppCompatTextView tvBody,
      TextView tvCommentDislikeCount, TextView tvCommentLikeCount, AppCompatTextView tvComments,
      AppCompatTextView tvDate, AppCompatTextView tvDislike, AppCompatTextView tvLike,
      AppCompatTextView tvLikes, AppCompatTextView tvName, AppCompatTextView tvPostText,
      AppCompatTextView tvPosting, AppCompatTextView tvShare, AppCompatTextView tvShares,
      AppCompatTextView tvShowOriginal, AppCompatTextView tvShowOriginalPost, AppCompatTextView tvType,
      AppCompatTextView tvUserComment, AppCompatTextView tvUserCommentName,
      AppCompatTextView tvUserCommentTime, Spinner videoLanguageSpinner, View view, TextView viewMore,
      ViewPager vpPost) {
    // The super call has to come first in Java, and it gives the base class the component, the
    // root view and the local field count before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on each parameter is copied into the field of the same name with no checks or
    // conversion, so the field values are exactly the views the caller passed.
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
    // The item bindings are kept as passed; their own views were set up by whoever built them, and
    // this constructor does nothing further with them.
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
    // As with the item bindings, the LinkPreviewBinding is stored as given without touching its
    // views.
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
   * Use this when the new view should take layout parameters from a parent, for example a
   * RecyclerView item passing the list as root with attachToRoot false.
   */
  @NonNull
  public static NewsFeedItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so every inflate
    // path ends at the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NewsFeedItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout news_feed_item2 with the given root and attachToRoot and
    // returns the binding for the new root view. Following LayoutInflater rules, a non-null root
    // gives the inflated view layout parameters from that parent, and attachToRoot true also adds
    // it to root; with a null root, attachToRoot has no effect.
    return ViewDataBinding.<NewsFeedItem2Binding>inflateInternal(inflater, R.layout.news_feed_item2, root, attachToRoot, component);
  }

  /**
   * For a view with no parent yet: the result is neither attached to any container nor given
   * layout parameters from one.
   */
  @NonNull
  public static NewsFeedItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Traced with an inflater i, this becomes inflate(i, defaultComponent), then inflate(i, null,
    // false, defaultComponent), and finally inflateInternal with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that already exists, such as the root of an item view inflated from news_feed_item2
   * elsewhere; nothing new is inflated, the binding only takes hold of the views in the given
   * tree.
   */
  @NonNull
  public static NewsFeedItem2Binding bind(@NonNull View view) {
    // Like the one-argument inflate, this only supplies the default component before delegating,
    // here to bind(View, Object).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NewsFeedItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and view and returns it typed
    // as ViewDataBinding, hence the cast; if the object it returns were some other binding class,
    // the cast would throw ClassCastException.
    return (NewsFeedItem2Binding)bind(component, view, R.layout.news_feed_item2);
  }

  /**
   * Inflates a detached view with an explicit component, the path the one-argument inflate uses
   * once it has fetched the default component.
   */
  @NonNull
  @Deprecated
  public static NewsFeedItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false as attachToRoot means the inflated view is neither added to a
    // parent nor given layout parameters from one; the caller must add it to a container before it
    // shows.
    return inflate(inflater, null, false, component);
  }
}
