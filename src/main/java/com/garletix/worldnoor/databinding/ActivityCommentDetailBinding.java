/*
 * Declares the comment-detail screen's binding: one final, non-null reference per view in
 * `R.layout.activity_comment_detail`, plus nested bindings for included layouts. A concrete
 * subclass maps the views and passes them through the protected constructor, which assigns each
 * field exactly once. That subclass also implements `setViewModel`, while `getViewModel` here only
 * returns the stored field. Instances come from `inflate`, which creates new views, or `bind`,
 * which wraps existing ones. Each overload without a component argument forwards to its deprecated
 * twin with `DataBindingUtil.getDefaultComponent()`.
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
import com.hendraanggrian.widget.SocialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.viewmodel.CommentDetailViewModel;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Abstract so that the subclass supplies the view mapping and the variable handling; callers use
 * only this type.
 */
public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final Spinner audioLanguageSpinner;

  @NonNull
  public final AppCompatImageView commentButton;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final LinearLayout galleryLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * A nested binding rather than a raw view, because the bottom sheet is an included layout with
   * its own generated binding class.
   */
  @NonNull
  public final BottomSheetReactListBinding incBottomSheet;

  /**
   * Typed as plain `View` even though its name suggests an include, so callers must cast or look
   * up children themselves.
   */
  @NonNull
  public final View incPlayer;

  /**
   * The four post pager items share one layout type, so each include gets its own
   * `PostPagerItemBinding` instance.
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
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCameraBtn;

  @NonNull
  public final AppCompatImageView ivEmoji1;

  @NonNull
  public final AppCompatImageView ivEmoji2;

  @NonNull
  public final AppCompatImageView ivEmoji3;

  @NonNull
  public final ImageView ivGalleryBtn;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final View ivSelectedCommentAudio;

  /**
   * A player widget from the `jcvideoplayer_lib` library, placed directly in the layout rather
   * than created in code.
   */
  @NonNull
  public final JCVideoPlayerStandard ivSelectedCommentVideo;

  @NonNull
  public final AppCompatImageView ivUserCommentPic;

  @NonNull
  public final AppCompatImageView ivUserPic;

  /**
   * The nested binding for the included link-preview layout.
   */
  @NonNull
  public final LinkPreviewBinding linkPreviewInc;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llDisLike;

  @NonNull
  public final AppBarLayout llHeader;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayoutCompat llPost;

  @NonNull
  public final LinearLayoutCompat llPostComment;

  @NonNull
  public final LinearLayoutCompat llSharePost;

  @NonNull
  public final RelativeLayout llShowOriginalSharePost;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView optionsDropdown;

  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final RelativeLayout rvBottom;

  @NonNull
  public final RecyclerView rvCommentDetail;

  @NonNull
  public final ConstraintLayout selectedCommentAudioView;

  @NonNull
  public final ConstraintLayout selectedCommentVideoView;

  @NonNull
  public final AppCompatImageView sharebtn;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final LinearLayout sliderLinear;

  @NonNull
  public final ImageView speakerBtn;

  @NonNull
  public final AppCompatImageView speakerBtn3;

  @NonNull
  public final JCVideoPlayerStandard streamingPlayer;

  @NonNull
  public final ImageView streamingThumbnail;

  @NonNull
  public final RelativeLayout streamingThumbnailView;

  @NonNull
  public final AppCompatToggleButton tbAudioRecord;

  @NonNull
  public final AppCompatToggleButton tbDisLike;

  @NonNull
  public final AppCompatToggleButton tbLike;

  /**
   * A `SocialTextView` from the `hendraanggrian` widget library, not a platform `TextView`, so its
   * extra text handling comes from that library.
   */
  @NonNull
  public final SocialTextView tvBody;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLikes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPostText;

  @NonNull
  public final AppCompatTextView tvShares;

  @NonNull
  public final TextView tvShowOriginal;

  @NonNull
  public final AppCompatTextView tvShowOriginalPost;

  @NonNull
  public final AppCompatTextView tvTotalComments;

  @NonNull
  public final AppCompatTextView tvTotalDislikes;

  @NonNull
  public final AppCompatTextView tvTotalLikes;

  @NonNull
  public final AppCompatTextView tvTotalShares;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUserComment;

  @NonNull
  public final AppCompatTextView tvUserCommentName;

  @NonNull
  public final Spinner videoLanguageSpinner;

  @NonNull
  public final ViewPager vpPost;

  @NonNull
  public final TextView measureText;

  @NonNull
  public final View ivLike;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final TextView likeTxt;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView seeMoreShared;

  @NonNull
  public final View liveStreamView;

  @NonNull
  public final View videoPlayer;

  @NonNull
  public final View viewMore;

  @Bindable
  protected CommentDetailViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes its cast views; two
   * parameters of the same type in swapped positions would compile but wire the wrong views.
   * `_localFieldCount` tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner audioLanguageSpinner, AppCompatImageView commentButton,
      AppCompatEditText etComment, LinearLayout galleryLayout,
      HorizontalScrollView horizontalScrollView, BottomSheetReactListBinding incBottomSheet,
      View incPlayer, PostPagerItemBinding itemFour, PostPagerItemBinding itemOne,
      PostPagerItemBinding itemThree, PostPagerItemBinding itemTwo, AppCompatImageView ivBack,
      ImageView ivCameraBtn, AppCompatImageView ivEmoji1, AppCompatImageView ivEmoji2,
      AppCompatImageView ivEmoji3, ImageView ivGalleryBtn, ImageView ivPost,
      AppCompatImageView ivProfile, View ivSelectedCommentAudio,
      JCVideoPlayerStandard ivSelectedCommentVideo, AppCompatImageView ivUserCommentPic,
      AppCompatImageView ivUserPic, LinkPreviewBinding linkPreviewInc, RelativeLayout llBack,
      LinearLayoutCompat llComment, LinearLayoutCompat llDisLike, AppBarLayout llHeader,
      LinearLayoutCompat llLike, LinearLayoutCompat llPost, LinearLayoutCompat llPostComment,
      LinearLayoutCompat llSharePost, RelativeLayout llShowOriginalSharePost,
      NestedScrollView nestedScrollView, AppCompatImageView optionsDropdown,
      CoordinatorLayout parent, LinearLayout rowOne, LinearLayout rowTwo, RelativeLayout rvBottom,
      RecyclerView rvCommentDetail, ConstraintLayout selectedCommentAudioView,
      ConstraintLayout selectedCommentVideoView, AppCompatImageView sharebtn,
      LinearLayout sliderDots, LinearLayout sliderLinear, ImageView speakerBtn,
      AppCompatImageView speakerBtn3, JCVideoPlayerStandard streamingPlayer,
      ImageView streamingThumbnail, RelativeLayout streamingThumbnailView,
      AppCompatToggleButton tbAudioRecord, AppCompatToggleButton tbDisLike,
      AppCompatToggleButton tbLike, SocialTextView tvBody, AppCompatTextView tvComments,
      AppCompatTextView tvDate, AppCompatTextView tvLikes, AppCompatTextView tvName,
      AppCompatTextView tvPostText, AppCompatTextView tvShares, TextView tvShowOriginal,
      AppCompatTextView tvShowOriginalPost, AppCompatTextView tvTotalComments,
      AppCompatTextView tvTotalDislikes, AppCompatTextView tvTotalLikes,
      AppCompatTextView tvTotalShares, AppCompatTextView tvType, AppCompatTextView tvUserComment,
      AppCompatTextView tvUserCommentName, Spinner videoLanguageSpinner, ViewPager vpPost,
      TextView measureText, View ivLike, ImageView ivLikeIcon, TextView likeTxt, TextView seeMore, TextView seeMoreShared, View liveStreamView, View videoPlayer, View viewMore) {
    // The base class must be set up before the fields are assigned, since it holds the root view
    // and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLanguageSpinner = audioLanguageSpinner;
    this.commentButton = commentButton;
    this.etComment = etComment;
    this.galleryLayout = galleryLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.incBottomSheet = incBottomSheet;
    this.incPlayer = incPlayer;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.ivBack = ivBack;
    this.ivCameraBtn = ivCameraBtn;
    this.ivEmoji1 = ivEmoji1;
    this.ivEmoji2 = ivEmoji2;
    this.ivEmoji3 = ivEmoji3;
    this.ivGalleryBtn = ivGalleryBtn;
    this.ivPost = ivPost;
    this.ivProfile = ivProfile;
    this.ivSelectedCommentAudio = ivSelectedCommentAudio;
    this.ivSelectedCommentVideo = ivSelectedCommentVideo;
    this.ivUserCommentPic = ivUserCommentPic;
    this.ivUserPic = ivUserPic;
    this.linkPreviewInc = linkPreviewInc;
    this.llBack = llBack;
    this.llComment = llComment;
    this.llDisLike = llDisLike;
    this.llHeader = llHeader;
    this.llLike = llLike;
    this.llPost = llPost;
    this.llPostComment = llPostComment;
    this.llSharePost = llSharePost;
    this.llShowOriginalSharePost = llShowOriginalSharePost;
    this.nestedScrollView = nestedScrollView;
    this.optionsDropdown = optionsDropdown;
    this.parent = parent;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rvBottom = rvBottom;
    this.rvCommentDetail = rvCommentDetail;
    this.selectedCommentAudioView = selectedCommentAudioView;
    this.selectedCommentVideoView = selectedCommentVideoView;
    this.sharebtn = sharebtn;
    this.sliderDots = sliderDots;
    this.sliderLinear = sliderLinear;
    this.speakerBtn = speakerBtn;
    this.speakerBtn3 = speakerBtn3;
    this.streamingPlayer = streamingPlayer;
    this.streamingThumbnail = streamingThumbnail;
    this.streamingThumbnailView = streamingThumbnailView;
    this.tbAudioRecord = tbAudioRecord;
    this.tbDisLike = tbDisLike;
    this.tbLike = tbLike;
    this.tvBody = tvBody;
    this.tvComments = tvComments;
    this.tvDate = tvDate;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvPostText = tvPostText;
    this.tvShares = tvShares;
    this.tvShowOriginal = tvShowOriginal;
    this.tvShowOriginalPost = tvShowOriginalPost;
    this.tvTotalComments = tvTotalComments;
    this.tvTotalDislikes = tvTotalDislikes;
    this.tvTotalLikes = tvTotalLikes;
    this.tvTotalShares = tvTotalShares;
    this.tvType = tvType;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentName = tvUserCommentName;
    this.videoLanguageSpinner = videoLanguageSpinner;
    this.vpPost = vpPost;
    this.measureText = measureText;
    this.ivLike = ivLike;
    this.ivLikeIcon = ivLikeIcon;
    this.likeTxt = likeTxt;
    this.seeMore = seeMore;
    this.seeMoreShared = seeMoreShared;
    this.liveStreamView = liveStreamView;
    this.videoPlayer = videoPlayer;
    this.viewMore = viewMore;
  }

  /**
   * Left to the subclass, which knows the variable id and any dirty bits the view model change
   * should raise.
   */
  public abstract void setViewModel(@Nullable CommentDetailViewModel viewModel);

  /**
   * Returns whatever the subclass last stored; null until `setViewModel` is called with a non-null
   * model.
   */
  @Nullable
  public CommentDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When `attachToRoot` is true the inflated layout is added to `root`; `root` may be null only if
   * `attachToRoot` is false.
   */
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form that does the work: `inflateInternal` inflates
   * `R.layout.activity_comment_detail` and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets `inflateInternal` return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
  }

  /**
   * Creates a detached binding with no parent, suited to `setContentView(binding.getRoot())`.
   */
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and `attachToRoot` false, so layout params from a parent aren't applied
   * and the root stays unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
  }

  /**
   * Wraps an already-inflated view, typically one created with this layout; the view must come
   * from `activity_comment_detail` for the mapping to succeed.
   */
  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class's `bind`, which checks the view against the layout id and returns
   * the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because `bind` is keyed by `R.layout.activity_comment_detail`, whose binding
    // is a subclass of this type.
    return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
  }
}
