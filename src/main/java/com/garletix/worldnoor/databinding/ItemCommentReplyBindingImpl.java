/*
 * Maps the 20 id-carrying views of item_comment_reply into a 21-slot array in one traversal and
 * passes them, in a fixed order, to ItemCommentReplyBinding. sViewsWithIds gives each id its slot,
 * with slot 0 the root and incCommentAudio in the last slot, 20. The layout has no variables or
 * observed fields, so the rebind methods only handle one dirty flag.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of item_comment_reply by their ids. */
public class ItemCommentReplyBindingImpl extends ItemCommentReplyBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 20 match the parent constructor's parameter order, not its field order. That is
    // why incCommentAudio is put last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dislikeCommentBtn, 1);
    sViewsWithIds.put(R.id.etCommentEdit, 2);
    sViewsWithIds.put(R.id.ivCommentImage, 3);
    sViewsWithIds.put(R.id.ivCommentVideo, 4);
    sViewsWithIds.put(R.id.ivPostEditComment, 5);
    sViewsWithIds.put(R.id.ivUserCommentPic, 6);
    sViewsWithIds.put(R.id.likeCommentBtn, 7);
    sViewsWithIds.put(R.id.llCommentEdit, 8);
    sViewsWithIds.put(R.id.llCommentMain, 9);
    sViewsWithIds.put(R.id.optionsDropdown, 10);
    sViewsWithIds.put(R.id.speakerBtn, 11);
    sViewsWithIds.put(R.id.tvCommentDislikeCount, 12);
    sViewsWithIds.put(R.id.tvCommentLikeCount, 13);
    sViewsWithIds.put(R.id.tvLoadMore, 14);
    sViewsWithIds.put(R.id.tvPosting, 15);
    sViewsWithIds.put(R.id.tvShowOriginal2, 16);
    sViewsWithIds.put(R.id.tvTime, 17);
    sViewsWithIds.put(R.id.tvUserComment, 18);
    sViewsWithIds.put(R.id.tvUserCommentName, 19);
    sViewsWithIds.put(R.id.incCommentAudio, 20);
  }

  public ItemCommentReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is slot 20 plus one. A new id needs this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ItemCommentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is cast to the player type and slot 20 to plain View. A layout type that does not
    // match a cast throws ClassCastException here.
    super(bindingComponent, root, 0, (CheckBox) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (CheckBox) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (View) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (View) bindings[20]);
    ((View) bindings[0]).setTag(null);
    // The root was untagged just before. Tagging it with this binding lets later lookups on that
    // view find this binding.
    setRootTag(root);
    // Leaves one rebind pending, so executeBindings runs before the first draw.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag, and any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    // Queues executeBindings instead of calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared in the layout, so every one is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false since no observable fields exist.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reads and resets the flag under the lock used by invalidateAll. No view is changed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set until the constructor's invalidateAll lowers it to 1.
   */
  private long mDirtyFlags = -1L;
}
