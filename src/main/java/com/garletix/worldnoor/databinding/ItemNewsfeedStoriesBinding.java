/*
 * Holds final, non-null references to the named views of item_newsfeed_stories, each assigned once
 * in the constructor and never changed. The static inflate and bind methods create or recover the
 * binding; a subclass locates each view and passes all of them into the constructor in one call.
 * Fields typed as plain View offer only View methods, so callers cast them or search inside them
 * to reach their children.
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

/** The views of R.layout.item_newsfeed_stories that the code looks up, by id. */
public abstract class ItemNewsfeedStoriesBinding extends ViewDataBinding {
  /**
   * A Button, like btnDownload, btnShare, closeAudioFileViewBtn, closeComentReplyAudioFileViewBtn
   * and replyBtn; the caller has to attach click handling, since this class sets no listeners.
   */
  @NonNull
  public final Button addStoryBtn;

  /**
   * A Spinner shows no items until an adapter is set; the same holds for
   * comentReplyAudioLanguageSpinner, selectedComentReplyAudioLanguageSpinner,
   * selectedFileAudioLanguageSpinner and videoLanguageSpinner.
   */
  @NonNull
  public final Spinner audioLanguageSpinner;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clPostView;

  @NonNull
  public final Button closeAudioFileViewBtn;

  @NonNull
  public final Button closeComentReplyAudioFileViewBtn;

  /**
   * closeEditComment is a ConstraintLayout rather than a button, so making it react to taps needs
   * a listener on the layout itself.
   */
  @NonNull
  public final ConstraintLayout closeEditComment;

  @NonNull
  public final Spinner comentReplyAudioLanguageSpinner;

  /**
   * A RecyclerView draws no rows until it has both a LayoutManager and an adapter; rvBottom and
   * storiesRecycler follow the same rule.
   */
  @NonNull
  public final RecyclerView commentRepliesRecycler;

  /**
   * Typed only as View, like commentView, crBanner, itemOne to itemFour, linkPreviewInc,
   * optionsDropdown and the other plain View fields, so their concrete class is not fixed here.
   */
  @NonNull
  public final View commentReplyPlayer;

  @NonNull
  public final View commentView;

  @NonNull
  public final View crBanner;

  /**
   * CheckBox fields keep their checked state across clicks; setting that state in code also fires
   * any OnCheckedChangeListener already attached, so when loading an item, set the state before
   * adding a listener.
   */
  @NonNull
  public final CheckBox dislikeCommentBtn;

  /**
   * There are three separate inputs, etComment, etCommentEdit and etCommentReply; this class holds
   * references only and does not move text between them.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etCommentEdit;

  @NonNull
  public final EditText etCommentReply;

  @NonNull
  public final LinearLayout galleryLayout;

  /**
   * itemFour, itemOne, itemThree and itemTwo are declared in alphabetical order, not numeric
   * order, and the constructor takes them in that same order.
   */
  @NonNull
  public final View itemFour;

  @NonNull
  public final View itemOne;

  @NonNull
  public final View itemThree;

  @NonNull
  public final View itemTwo;

  /**
   * ImageView fields show nothing until a drawable or bitmap is set; ivCameraBtn and ivGalleryBtn
   * each have a separate CommentReply counterpart, so changing one leaves the other as it was.
   */
  @NonNull
  public final ImageView ivCameraBtn;

  @NonNull
  public final ImageView ivCameraBtnCommentReply;

  @NonNull
  public final ImageView ivCommentImage;

  @NonNull
  public final ImageView ivCommentVideo;

  @NonNull
  public final ImageView ivGalleryBtn;

  @NonNull
  public final ImageView ivGalleryBtnCommentReply;

  @NonNull
  public final ImageView ivHeaderProfile;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivPostEditComment;

  @NonNull
  public final ImageView ivPostReplyComment;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSelectedCommentVideo;

  @NonNull
  public final ImageView ivUserCommentPic;

  /**
   * ivUserPic, ivUserPic2 and ivUserPic3 are three distinct views; the numbered ones are not
   * aliases of the first.
   */
  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final ImageView ivUserPic2;

  @NonNull
  public final ImageView ivUserPic3;

  /**
   * likeCommentBtn and dislikeCommentBtn are independent CheckBoxes, as are tbLike and tbDisLike;
   * nothing here unchecks one when the other is checked.
   */
  @NonNull
  public final CheckBox likeCommentBtn;

  @NonNull
  public final View linkPreviewInc;

  /**
   * A LinearLayout, like llCommentEdit, llHeaderMain, llItem, llReplyComment, galleryLayout,
   * selectedAudioParent and sliderDots; children added at run time are laid out along the
   * container's orientation.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentEdit;

  @NonNull
  public final LinearLayout llHeaderMain;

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

  /**
   * Like every field here, it is named after its layout id, so renaming the id changes the field
   * name that callers use.
   */
  @NonNull
  public final View seperator3;

  @NonNull
  public final TextView showOriginalComment;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final View sliderLinear;

  /**
   * speakerBtn, speakerBtn2, speakerBtn3 and speakerBtnComment are four distinct ImageViews, each
   * needing its own image and listener.
   */
  @NonNull
  public final ImageView speakerBtn;

  @NonNull
  public final ImageView speakerBtn2;

  @NonNull
  public final ImageView speakerBtn3;

  @NonNull
  public final ImageView speakerBtnComment;

  @NonNull
  public final RecyclerView storiesRecycler;

  @NonNull
  public final View streamingPlayer;

  /**
   * streamingThumbnail is an ImageView, while streamingThumbnailView is a plain View; they are
   * different views and need different calls.
   */
  @NonNull
  public final ImageView streamingThumbnail;

  @NonNull
  public final View streamingThumbnailView;

  /**
   * tbAudioRecord and tbAudioRecordCommentReply are CheckBoxes, so each holds an on/off state of
   * its own that the caller reads with isChecked().
   */
  @NonNull
  public final CheckBox tbAudioRecord;

  @NonNull
  public final CheckBox tbAudioRecordCommentReply;

  @NonNull
  public final CheckBox tbDisLike;

  @NonNull
  public final CheckBox tbLike;

  /**
   * TextView fields hold whatever text was last set; a binding reused for another item keeps the
   * previous text unless each field is set again.
   */
  @NonNull
  public final TextView tcComment;

  @NonNull
  public final TextView tvAllVideoClips;

  @NonNull
  public final TextView tvBody;

  /**
   * tvCommentLikeCount and tvCommentDislikeCount take text, so a count must be turned into a
   * String first; an int passed to setText is read as a string resource id.
   */
  @NonNull
  public final TextView tvCommentDislikeCount;

  @NonNull
  public final TextView tvCommentLikeCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLoadingStories;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostText;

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

  @NonNull
  public final Spinner videoLanguageSpinner;

  @NonNull
  public final View viewMore;

  /**
   * A ViewPager needs a PagerAdapter before it shows pages; sliderDots is a separate LinearLayout
   * that this class does not link to it.
   */
  @NonNull
  public final ViewPager vpPost;

  /**
   * Takes every view in the order the fields are declared, which is alphabetical; because dozens
   * of parameters share View, TextView or ImageView, a misordered argument compiles and silently
   * points a field at the wrong view.
   */
  protected ItemNewsfeedStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addStoryBtn, Spinner audioLanguageSpinner, Button btnDownload, Button btnShare, ConstraintLayout clPostView, Button closeAudioFileViewBtn, Button closeComentReplyAudioFileViewBtn, ConstraintLayout closeEditComment, Spinner comentReplyAudioLanguageSpinner, RecyclerView commentRepliesRecycler, View commentReplyPlayer, View commentView, View crBanner, CheckBox dislikeCommentBtn, EditText etComment, EditText etCommentEdit, EditText etCommentReply, LinearLayout galleryLayout, View itemFour, View itemOne, View itemThree, View itemTwo, ImageView ivCameraBtn, ImageView ivCameraBtnCommentReply, ImageView ivCommentImage, ImageView ivCommentVideo, ImageView ivGalleryBtn, ImageView ivGalleryBtnCommentReply, ImageView ivHeaderProfile, ImageView ivPost, ImageView ivPostEditComment, ImageView ivPostReplyComment, ImageView ivProfile, ImageView ivSelectedCommentVideo, ImageView ivUserCommentPic, ImageView ivUserPic, ImageView ivUserPic2, ImageView ivUserPic3, CheckBox likeCommentBtn, View linkPreviewInc, LinearLayout llComment, LinearLayout llCommentEdit, LinearLayout llHeaderMain, LinearLayout llItem, LinearLayout llReplyComment, View optionsDropdown, View optionsDropdownComment, Button replyBtn, RecyclerView rvBottom, View selectedAudioComentReply, LinearLayout selectedAudioParent, Spinner selectedComentReplyAudioLanguageSpinner, View selectedCommentAudioView, View selectedCommentReplyAudioView, View selectedCommentVideoView, Spinner selectedFileAudioLanguageSpinner, View seperator3, TextView showOriginalComment, LinearLayout sliderDots, View sliderLinear, ImageView speakerBtn, ImageView speakerBtn2, ImageView speakerBtn3, ImageView speakerBtnComment, RecyclerView storiesRecycler, View streamingPlayer, ImageView streamingThumbnail, View streamingThumbnailView, CheckBox tbAudioRecord, CheckBox tbAudioRecordCommentReply, CheckBox tbDisLike, CheckBox tbLike, TextView tcComment, TextView tvAllVideoClips, TextView tvBody, TextView tvCommentDislikeCount, TextView tvCommentLikeCount, TextView tvDate, TextView tvDislike, TextView tvLike, TextView tvLoadingStories, TextView tvName, TextView tvPostText, TextView tvPosting, TextView tvShare, TextView tvShowOriginal, TextView tvShowOriginalPost, TextView tvType, TextView tvUserComment, TextView tvUserCommentName, TextView tvUserCommentTime, Spinner videoLanguageSpinner, View viewMore, ViewPager vpPost) {
    // _localFieldCount is passed through unchanged and sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addStoryBtn = addStoryBtn;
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
    this.crBanner = crBanner;
    this.dislikeCommentBtn = dislikeCommentBtn;
    this.etComment = etComment;
    this.etCommentEdit = etCommentEdit;
    this.etCommentReply = etCommentReply;
    this.galleryLayout = galleryLayout;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.ivCameraBtn = ivCameraBtn;
    this.ivCameraBtnCommentReply = ivCameraBtnCommentReply;
    this.ivCommentImage = ivCommentImage;
    this.ivCommentVideo = ivCommentVideo;
    this.ivGalleryBtn = ivGalleryBtn;
    this.ivGalleryBtnCommentReply = ivGalleryBtnCommentReply;
    this.ivHeaderProfile = ivHeaderProfile;
    this.ivPost = ivPost;
    this.ivPostEditComment = ivPostEditComment;
    this.ivPostReplyComment = ivPostReplyComment;
    this.ivProfile = ivProfile;
    this.ivSelectedCommentVideo = ivSelectedCommentVideo;
    this.ivUserCommentPic = ivUserCommentPic;
    this.ivUserPic = ivUserPic;
    this.ivUserPic2 = ivUserPic2;
    this.ivUserPic3 = ivUserPic3;
    this.likeCommentBtn = likeCommentBtn;
    this.linkPreviewInc = linkPreviewInc;
    this.llComment = llComment;
    this.llCommentEdit = llCommentEdit;
    this.llHeaderMain = llHeaderMain;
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
    this.sliderDots = sliderDots;
    this.sliderLinear = sliderLinear;
    this.speakerBtn = speakerBtn;
    this.speakerBtn2 = speakerBtn2;
    this.speakerBtn3 = speakerBtn3;
    this.speakerBtnComment = speakerBtnComment;
    this.storiesRecycler = storiesRecycler;
    this.streamingPlayer = streamingPlayer;
    this.streamingThumbnail = streamingThumbnail;
    this.streamingThumbnailView = streamingThumbnailView;
    this.tbAudioRecord = tbAudioRecord;
    this.tbAudioRecordCommentReply = tbAudioRecordCommentReply;
    this.tbDisLike = tbDisLike;
    this.tbLike = tbLike;
    this.tcComment = tcComment;
    this.tvAllVideoClips = tvAllVideoClips;
    this.tvBody = tvBody;
    this.tvCommentDislikeCount = tvCommentDislikeCount;
    this.tvCommentLikeCount = tvCommentLikeCount;
    this.tvDate = tvDate;
    this.tvDislike = tvDislike;
    this.tvLike = tvLike;
    this.tvLoadingStories = tvLoadingStories;
    this.tvName = tvName;
    this.tvPostText = tvPostText;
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
  public static ItemNewsfeedStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding's root is the inflated view; with attachToRoot true it is also added to
    // root, and with false root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_newsfeed_stories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsfeedStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so they are lost.
    return inflate(inflater, null, false);
  }

  public static ItemNewsfeedStoriesBinding bind(@NonNull View view) {
    // Recovers a binding for a view already inflated from item_newsfeed_stories and casts it to
    // this type.
    return (ItemNewsfeedStoriesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_newsfeed_stories);
  }
}
