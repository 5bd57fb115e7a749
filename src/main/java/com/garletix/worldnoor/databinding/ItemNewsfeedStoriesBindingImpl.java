/*
 * Maps the views of the news-feed stories item onto the fields of its binding class and runs a
 * binding cycle that has no expressions to apply. A static table pairs each view id with a slot
 * number. The public constructor hands that table to mapBindings, which walks the inflated tree
 * and fills an array whose slot 0 is the root. The private constructor then casts each slot to its
 * widget type and passes the results up in a fixed order. After construction, invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word, read and written under this
 * object's lock.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.garletix.worldnoor.R;

/** Binds the views of item_newsfeed_stories by their ids. */
public class ItemNewsfeedStoriesBindingImpl extends ItemNewsfeedStoriesBinding {
  /**
   * No included layouts are declared here, so mapBindings is given null and has no nested bindings
   * to create for this item.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Keys are R.id values and values are slots in the array that mapBindings fills. Slots run from
   * 1 to 94 because slot 0 holds the root. A new entry also needs a larger array size in the
   * public constructor and a matching cast in the private one.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Built once when the class loads. For example, R.id.addStoryBtn is given slot 1 and
    // R.id.vpPost slot 94, and these numbers are the indexes the private constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addStoryBtn, 1);
    sViewsWithIds.put(R.id.audioLanguageSpinner, 2);
    sViewsWithIds.put(R.id.btnDownload, 3);
    sViewsWithIds.put(R.id.btnShare, 4);
    sViewsWithIds.put(R.id.clPostView, 5);
    sViewsWithIds.put(R.id.closeAudioFileViewBtn, 6);
    sViewsWithIds.put(R.id.closeComentReplyAudioFileViewBtn, 7);
    sViewsWithIds.put(R.id.closeEditComment, 8);
    sViewsWithIds.put(R.id.comentReplyAudioLanguageSpinner, 9);
    sViewsWithIds.put(R.id.commentRepliesRecycler, 10);
    sViewsWithIds.put(R.id.commentReplyPlayer, 11);
    sViewsWithIds.put(R.id.commentView, 12);
    sViewsWithIds.put(R.id.crBanner, 13);
    sViewsWithIds.put(R.id.dislikeCommentBtn, 14);
    sViewsWithIds.put(R.id.etComment, 15);
    sViewsWithIds.put(R.id.etCommentEdit, 16);
    sViewsWithIds.put(R.id.etCommentReply, 17);
    sViewsWithIds.put(R.id.galleryLayout, 18);
    sViewsWithIds.put(R.id.itemFour, 19);
    sViewsWithIds.put(R.id.itemOne, 20);
    sViewsWithIds.put(R.id.itemThree, 21);
    sViewsWithIds.put(R.id.itemTwo, 22);
    sViewsWithIds.put(R.id.ivCameraBtn, 23);
    sViewsWithIds.put(R.id.ivCameraBtnCommentReply, 24);
    sViewsWithIds.put(R.id.ivCommentImage, 25);
    sViewsWithIds.put(R.id.ivCommentVideo, 26);
    sViewsWithIds.put(R.id.ivGalleryBtn, 27);
    sViewsWithIds.put(R.id.ivGalleryBtnCommentReply, 28);
    sViewsWithIds.put(R.id.ivHeaderProfile, 29);
    sViewsWithIds.put(R.id.ivPost, 30);
    sViewsWithIds.put(R.id.ivPostEditComment, 31);
    sViewsWithIds.put(R.id.ivPostReplyComment, 32);
    sViewsWithIds.put(R.id.ivProfile, 33);
    sViewsWithIds.put(R.id.ivSelectedCommentVideo, 34);
    sViewsWithIds.put(R.id.ivUserCommentPic, 35);
    sViewsWithIds.put(R.id.ivUserPic, 36);
    sViewsWithIds.put(R.id.ivUserPic2, 37);
    sViewsWithIds.put(R.id.ivUserPic3, 38);
    sViewsWithIds.put(R.id.likeCommentBtn, 39);
    sViewsWithIds.put(R.id.linkPreviewInc, 40);
    sViewsWithIds.put(R.id.llComment, 41);
    sViewsWithIds.put(R.id.llCommentEdit, 42);
    sViewsWithIds.put(R.id.llHeaderMain, 43);
    sViewsWithIds.put(R.id.llItem, 44);
    sViewsWithIds.put(R.id.llReplyComment, 45);
    sViewsWithIds.put(R.id.optionsDropdown, 46);
    sViewsWithIds.put(R.id.optionsDropdownComment, 47);
    sViewsWithIds.put(R.id.replyBtn, 48);
    sViewsWithIds.put(R.id.rvBottom, 49);
    sViewsWithIds.put(R.id.selectedAudioComentReply, 50);
    sViewsWithIds.put(R.id.selectedAudioParent, 51);
    sViewsWithIds.put(R.id.selectedComentReplyAudioLanguageSpinner, 52);
    sViewsWithIds.put(R.id.selectedCommentAudioView, 53);
    sViewsWithIds.put(R.id.selectedCommentReplyAudioView, 54);
    sViewsWithIds.put(R.id.selectedCommentVideoView, 55);
    sViewsWithIds.put(R.id.selectedFileAudioLanguageSpinner, 56);
    sViewsWithIds.put(R.id.seperator3, 57);
    sViewsWithIds.put(R.id.showOriginalComment, 58);
    sViewsWithIds.put(R.id.sliderDots, 59);
    sViewsWithIds.put(R.id.sliderLinear, 60);
    sViewsWithIds.put(R.id.speakerBtn, 61);
    sViewsWithIds.put(R.id.speakerBtn2, 62);
    sViewsWithIds.put(R.id.speakerBtn3, 63);
    sViewsWithIds.put(R.id.speakerBtnComment, 64);
    sViewsWithIds.put(R.id.storiesRecycler, 65);
    sViewsWithIds.put(R.id.streamingPlayer, 66);
    sViewsWithIds.put(R.id.streamingThumbnail, 67);
    sViewsWithIds.put(R.id.streamingThumbnailView, 68);
    sViewsWithIds.put(R.id.tbAudioRecord, 69);
    sViewsWithIds.put(R.id.tbAudioRecordCommentReply, 70);
    sViewsWithIds.put(R.id.tbDisLike, 71);
    sViewsWithIds.put(R.id.tbLike, 72);
    sViewsWithIds.put(R.id.tcComment, 73);
    sViewsWithIds.put(R.id.tvAllVideoClips, 74);
    sViewsWithIds.put(R.id.tvBody, 75);
    sViewsWithIds.put(R.id.tvCommentDislikeCount, 76);
    sViewsWithIds.put(R.id.tvCommentLikeCount, 77);
    sViewsWithIds.put(R.id.tvDate, 78);
    sViewsWithIds.put(R.id.tvDislike, 79);
    sViewsWithIds.put(R.id.tvLike, 80);
    sViewsWithIds.put(R.id.tvLoadingStories, 81);
    sViewsWithIds.put(R.id.tvName, 82);
    sViewsWithIds.put(R.id.tvPostText, 83);
    sViewsWithIds.put(R.id.tvPosting, 84);
    sViewsWithIds.put(R.id.tvShare, 85);
    sViewsWithIds.put(R.id.tvShowOriginal, 86);
    sViewsWithIds.put(R.id.tvShowOriginalPost, 87);
    sViewsWithIds.put(R.id.tvType, 88);
    sViewsWithIds.put(R.id.tvUserComment, 89);
    sViewsWithIds.put(R.id.tvUserCommentName, 90);
    sViewsWithIds.put(R.id.tvUserCommentTime, 91);
    sViewsWithIds.put(R.id.videoLanguageSpinner, 92);
    sViewsWithIds.put(R.id.viewMore, 93);
    sViewsWithIds.put(R.id.vpPost, 94);
  }

  /**
   * Builds the binding from an already inflated root. mapBindings sizes its array to 95, which is
   * one slot for the root plus the 94 mapped ids. If a listed id is not found in the tree, its
   * slot is left null and that null is passed on.
   */
  public ItemNewsfeedStoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
  }

  private ItemNewsfeedStoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type and position of the superclass constructor's parameter, and
    // each index must equal the slot given in the table. For example, R.id.tvName is stored at 82,
    // so bindings[82] becomes the TextView in that position. The 0 is the number of observed local
    // fields, which fits onFieldChange watching nothing. A view whose real class does not fit its
    // cast makes construction throw ClassCastException.
    super(bindingComponent, root, 0, (Button) bindings[1], (Spinner) bindings[2], (Button) bindings[3], (Button) bindings[4], (ConstraintLayout) bindings[5], (Button) bindings[6], (Button) bindings[7], (ConstraintLayout) bindings[8], (Spinner) bindings[9], (RecyclerView) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (CheckBox) bindings[14], (EditText) bindings[15], (EditText) bindings[16], (EditText) bindings[17], (LinearLayout) bindings[18], (View) bindings[19], (View) bindings[20], (View) bindings[21], (View) bindings[22], (ImageView) bindings[23], (ImageView) bindings[24], (ImageView) bindings[25], (ImageView) bindings[26], (ImageView) bindings[27], (ImageView) bindings[28], (ImageView) bindings[29], (ImageView) bindings[30], (ImageView) bindings[31], (ImageView) bindings[32], (ImageView) bindings[33], (ImageView) bindings[34], (ImageView) bindings[35], (ImageView) bindings[36], (ImageView) bindings[37], (ImageView) bindings[38], (CheckBox) bindings[39], (View) bindings[40], (LinearLayout) bindings[41], (LinearLayout) bindings[42], (LinearLayout) bindings[43], (LinearLayout) bindings[44], (LinearLayout) bindings[45], (View) bindings[46], (View) bindings[47], (Button) bindings[48], (RecyclerView) bindings[49], (View) bindings[50], (LinearLayout) bindings[51], (Spinner) bindings[52], (View) bindings[53], (View) bindings[54], (View) bindings[55], (Spinner) bindings[56], (View) bindings[57], (TextView) bindings[58], (LinearLayout) bindings[59], (View) bindings[60], (ImageView) bindings[61], (ImageView) bindings[62], (ImageView) bindings[63], (ImageView) bindings[64], (RecyclerView) bindings[65], (View) bindings[66], (ImageView) bindings[67], (View) bindings[68], (CheckBox) bindings[69], (CheckBox) bindings[70], (CheckBox) bindings[71], (CheckBox) bindings[72], (TextView) bindings[73], (TextView) bindings[74], (TextView) bindings[75], (TextView) bindings[76], (TextView) bindings[77], (TextView) bindings[78], (TextView) bindings[79], (TextView) bindings[80], (TextView) bindings[81], (TextView) bindings[82], (TextView) bindings[83], (TextView) bindings[84], (TextView) bindings[85], (TextView) bindings[86], (TextView) bindings[87], (TextView) bindings[88], (TextView) bindings[89], (TextView) bindings[90], (TextView) bindings[91], (Spinner) bindings[92], (View) bindings[93], (ViewPager) bindings[94]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so the library can later return it for that view. The
    // statement before this one clears the layout marker tag that the root carried during mapping.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so one executeBindings pass follows
    // construction.
    invalidateAll();
  }

  /**
   * The flag is written while holding this object's lock, and only afterwards is a rebind
   * requested. A pass started by that request therefore sees the flag already set.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until the next executeBindings resets the flags, and again
   * after each invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for any variable id and stores nothing, so a caller setting a variable is told
   * it was not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Returns false for every field, so no change in an observed object triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes a snapshot of the dirty flags and resets them to 0 under the lock. Nothing is written to
   * any view after the reset, so a pass only clears the pending state.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as -1 (all bits set) from the field initializer, which runs before the constructor
   * body. The invalidateAll call in the constructor then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;
}
