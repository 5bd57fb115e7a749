/*
 * Connects the item_group_feed_header layout to its typed view fields. The static block maps 78
 * view ids to slots 1 to 78 and declares one include, include_group_create_post, at slot 79 under
 * the root at slot 0. The public constructor has mapBindings walk the inflated tree into an
 * 80-slot array. The private constructor casts each slot into the superclass fields, adopts the
 * included binding and schedules a first pass. The layout declares no variables, so each rebind's
 * only work is to pass the rebind on to the included binding through executeBindingsOn.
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

/** Binds the views of item_group_feed_header by their ids. */
public class ItemGroupFeedHeaderBindingImpl extends ItemGroupFeedHeaderBinding {
  /**
   * Describes the layouts included in this one, sized 80 to match the array that mapBindings
   * fills.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps a view id to its slot in that array; a view whose id is not listed here gets no slot and
   * no field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(80);
    // Registers the include under the view at slot 0, the root, and puts its binding at slot 79,
    // one past the last id slot 78; any change here must keep the 80 above, the 80 in the
    // constructor and the cast of bindings[79] in step.
    sIncludes.setIncludes(0, new String[] {"include_group_create_post"}, new int[] {79}, new int[] {R.layout.include_group_create_post});
    sViewsWithIds = new SparseIntArray();
    // Each entry sends an id to a slot, so btnDownload lands in bindings[2] and the constructor
    // casts that entry to Button; a slot number changed here without its cast changed too puts the
    // wrong view in a field.
    sViewsWithIds.put(R.id.audioLanguageSpinner, 1);
    sViewsWithIds.put(R.id.btnDownload, 2);
    sViewsWithIds.put(R.id.closeAudioFileViewBtn, 3);
    sViewsWithIds.put(R.id.closeComentReplyAudioFileViewBtn, 4);
    sViewsWithIds.put(R.id.closeEditComment, 5);
    sViewsWithIds.put(R.id.comentReplyAudioLanguageSpinner, 6);
    sViewsWithIds.put(R.id.commentRepliesRecycler, 7);
    sViewsWithIds.put(R.id.commentReplyPlayer, 8);
    sViewsWithIds.put(R.id.commentView, 9);
    sViewsWithIds.put(R.id.dislikeCommentBtn, 10);
    sViewsWithIds.put(R.id.etComment, 11);
    sViewsWithIds.put(R.id.etCommentEdit, 12);
    sViewsWithIds.put(R.id.groupMemberRecycler, 13);
    sViewsWithIds.put(R.id.ivCameraBtn, 14);
    sViewsWithIds.put(R.id.ivCameraBtnCommentReply, 15);
    sViewsWithIds.put(R.id.ivCommentImage, 16);
    sViewsWithIds.put(R.id.ivCommentReplySelectedCommentAudio, 17);
    sViewsWithIds.put(R.id.ivCommentVideo, 18);
    sViewsWithIds.put(R.id.ivGalleryBtn, 19);
    sViewsWithIds.put(R.id.ivGalleryBtnCommentReply, 20);
    sViewsWithIds.put(R.id.ivHeader, 21);
    sViewsWithIds.put(R.id.ivPost, 22);
    sViewsWithIds.put(R.id.ivPostEditComment, 23);
    sViewsWithIds.put(R.id.ivPostReplyComment, 24);
    sViewsWithIds.put(R.id.ivProfile, 25);
    sViewsWithIds.put(R.id.ivUserCommentPic, 26);
    sViewsWithIds.put(R.id.ivUserPic, 27);
    sViewsWithIds.put(R.id.ivUserPic2, 28);
    sViewsWithIds.put(R.id.ivUserPic3, 29);
    sViewsWithIds.put(R.id.joinBtn, 30);
    sViewsWithIds.put(R.id.likeCommentBtn, 31);
    sViewsWithIds.put(R.id.linkPreviewInc, 32);
    sViewsWithIds.put(R.id.llComment, 33);
    sViewsWithIds.put(R.id.llCommentEdit, 34);
    sViewsWithIds.put(R.id.llItem, 35);
    sViewsWithIds.put(R.id.llReplyComment, 36);
    sViewsWithIds.put(R.id.optionsDropdown, 37);
    sViewsWithIds.put(R.id.optionsDropdownComment, 38);
    sViewsWithIds.put(R.id.replyBtn, 39);
    sViewsWithIds.put(R.id.rvBottom, 40);
    sViewsWithIds.put(R.id.selectedAudioComentReply, 41);
    sViewsWithIds.put(R.id.selectedAudioParent, 42);
    sViewsWithIds.put(R.id.selectedComentReplyAudioLanguageSpinner, 43);
    sViewsWithIds.put(R.id.selectedCommentAudioView, 44);
    sViewsWithIds.put(R.id.selectedCommentReplyAudioView, 45);
    sViewsWithIds.put(R.id.selectedCommentVideoView, 46);
    sViewsWithIds.put(R.id.selectedFileAudioLanguageSpinner, 47);
    sViewsWithIds.put(R.id.seperator3, 48);
    sViewsWithIds.put(R.id.showOriginalComment, 49);
    sViewsWithIds.put(R.id.sliderLinear, 50);
    sViewsWithIds.put(R.id.speakerBtn, 51);
    sViewsWithIds.put(R.id.speakerBtnComment, 52);
    sViewsWithIds.put(R.id.streamingThumbnail, 53);
    sViewsWithIds.put(R.id.streamingThumbnailView, 54);
    sViewsWithIds.put(R.id.tbAudioRecord, 55);
    sViewsWithIds.put(R.id.tbAudioRecordCommentReply, 56);
    sViewsWithIds.put(R.id.tbDisLike, 57);
    sViewsWithIds.put(R.id.tbLike, 58);
    sViewsWithIds.put(R.id.tcComment, 59);
    sViewsWithIds.put(R.id.tvBody, 60);
    sViewsWithIds.put(R.id.tvDate, 61);
    sViewsWithIds.put(R.id.tvDislike, 62);
    sViewsWithIds.put(R.id.tvGroupPrivacy, 63);
    sViewsWithIds.put(R.id.tvGroupTitle, 64);
    sViewsWithIds.put(R.id.tvLike, 65);
    sViewsWithIds.put(R.id.tvName, 66);
    sViewsWithIds.put(R.id.tvNoGroupFeed, 67);
    sViewsWithIds.put(R.id.tvPosting, 68);
    sViewsWithIds.put(R.id.tvShare, 69);
    sViewsWithIds.put(R.id.tvShowOriginal, 70);
    sViewsWithIds.put(R.id.tvShowOriginalPost, 71);
    sViewsWithIds.put(R.id.tvType, 72);
    sViewsWithIds.put(R.id.tvUserComment, 73);
    sViewsWithIds.put(R.id.tvUserCommentName, 74);
    sViewsWithIds.put(R.id.tvUserCommentTime, 75);
    sViewsWithIds.put(R.id.videoLanguageSpinner, 76);
    sViewsWithIds.put(R.id.viewMore, 77);
    sViewsWithIds.put(R.id.vpPost, 78);
  }

  public ItemGroupFeedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs before this object's fields exist and returns 80 entries: index 0 is the
    // root, 1 to 78 are the id-mapped views and 79 is the include's binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
  }

  private ItemGroupFeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor's parameters rather than slot numbers,
    // which is why bindings[79] for incHeader falls between slots 13 and 14; a view of another
    // type in a slot fails its cast with ClassCastException, and the 0 means no observed local
    // fields.
    super(bindingComponent, root, 0, (Spinner) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4], (ConstraintLayout) bindings[5], (Spinner) bindings[6], (RecyclerView) bindings[7], (View) bindings[8], (View) bindings[9], (CheckBox) bindings[10], (EditText) bindings[11], (EditText) bindings[12], (RecyclerView) bindings[13], (IncludeGroupCreatePostBinding) bindings[79], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[24], (ImageView) bindings[25], (ImageView) bindings[26], (ImageView) bindings[27], (ImageView) bindings[28], (ImageView) bindings[29], (Button) bindings[30], (CheckBox) bindings[31], (View) bindings[32], (LinearLayout) bindings[33], (LinearLayout) bindings[34], (LinearLayout) bindings[35], (LinearLayout) bindings[36], (View) bindings[37], (View) bindings[38], (Button) bindings[39], (RecyclerView) bindings[40], (View) bindings[41], (LinearLayout) bindings[42], (Spinner) bindings[43], (View) bindings[44], (View) bindings[45], (View) bindings[46], (Spinner) bindings[47], (View) bindings[48], (TextView) bindings[49], (View) bindings[50], (ImageView) bindings[51], (ImageView) bindings[52], (ImageView) bindings[53], (View) bindings[54], (CheckBox) bindings[55], (CheckBox) bindings[56], (CheckBox) bindings[57], (CheckBox) bindings[58], (TextView) bindings[59], (TextView) bindings[60], (TextView) bindings[61], (TextView) bindings[62], (TextView) bindings[63], (TextView) bindings[64], (TextView) bindings[65], (TextView) bindings[66], (TextView) bindings[67], (TextView) bindings[68], (TextView) bindings[69], (TextView) bindings[70], (TextView) bindings[71], (TextView) bindings[72], (TextView) bindings[73], (TextView) bindings[74], (TextView) bindings[75], (Spinner) bindings[76], (View) bindings[77], (ViewPager) bindings[78]);
    ((View) bindings[0]).setTag(null);
    // Makes this binding the container of incHeader, so rebind requests from the included binding
    // are passed up to this one.
    setContainedBinding(this.incHeader);
    // Stores this binding on the root view so that it can be looked up again from that view.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so the first pass runs executeBindings and,
    // through it, the include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only the single bit 0x1 is used; requestRebind is called after the lock is released.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Checks only this binding's own flag, which stays set from construction until executeBindings
   * clears it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * The layout declares no variables, so every id is refused with false and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable fields are registered, since the count passed up is 0, so change callbacks are
   * ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags in one locked step means an invalidateAll that arrives later
    // sets the bit again and schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // There are no expressions of this binding's own, so the only work is running the included
    // binding's pending bindings.
    executeBindingsOn(incHeader);
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll sets it to 0x1 before any
   * rebind, and zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;
}
