/*
 * Finds each id-carrying view of item_chat_sent in one pass over the view tree and feeds them, in
 * a fixed order, to ItemChatSentBinding. The static table sViewsWithIds gives each id a slot.
 * mapBindings fills a 31-slot array from it, with slot 0 holding the root, and the private
 * constructor casts slots 1 to 30 into the parent's fields. The layout declares no variables and
 * no observed fields, so the rebind methods only set, report and clear a dirty flag.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of item_chat_sent by their ids. */
public class ItemChatSentBindingImpl extends ItemChatSentBinding {
  /**
   * Null because this layout includes no other layouts whose bindings would need mapping.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 30 without gaps, in the same order as the parent constructor's
    // parameters. Slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coverLayer, 1);
    sViewsWithIds.put(R.id.frameLayout, 2);
    sViewsWithIds.put(R.id.imageFour, 3);
    sViewsWithIds.put(R.id.imageOne, 4);
    sViewsWithIds.put(R.id.imageThree, 5);
    sViewsWithIds.put(R.id.imageTwo, 6);
    sViewsWithIds.put(R.id.imageView, 7);
    sViewsWithIds.put(R.id.pdfFileName, 8);
    sViewsWithIds.put(R.id.receivedImageMain, 9);
    sViewsWithIds.put(R.id.receivedMessage, 10);
    sViewsWithIds.put(R.id.receivedPdfMain, 11);
    sViewsWithIds.put(R.id.receivedVideoMain, 12);
    sViewsWithIds.put(R.id.replyText, 13);
    sViewsWithIds.put(R.id.senderImage, 14);
    sViewsWithIds.put(R.id.sentImageMain, 15);
    sViewsWithIds.put(R.id.sentMessageMain, 16);
    sViewsWithIds.put(R.id.sentPdfMain, 17);
    sViewsWithIds.put(R.id.sentVideoMain, 18);
    sViewsWithIds.put(R.id.speakerBtn, 19);
    sViewsWithIds.put(R.id.tvDownload, 20);
    sViewsWithIds.put(R.id.tvMessage, 21);
    sViewsWithIds.put(R.id.tvName, 22);
    sViewsWithIds.put(R.id.tvReply, 23);
    sViewsWithIds.put(R.id.tvShowTranslated, 24);
    sViewsWithIds.put(R.id.tvTime, 25);
    sViewsWithIds.put(R.id.videoThumbnail, 26);
    sViewsWithIds.put(R.id.videoThumbnailFour, 27);
    sViewsWithIds.put(R.id.videoThumbnailOne, 28);
    sViewsWithIds.put(R.id.videoThumbnailThree, 29);
    sViewsWithIds.put(R.id.videoThumbnailTwo, 30);
  }

  public ItemChatSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the highest slot, 30, plus one. A new id added to the table needs this number raised,
    // or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private ItemChatSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type the layout declares for that id, or construction throws
    // ClassCastException. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (TextView) bindings[13], (ImageView) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18], (ImageView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (ImageView) bindings[26], (ImageView) bindings[27], (ImageView) bindings[28], (ImageView) bindings[29], (ImageView) bindings[30]);
    ((View) bindings[0]).setTag(null);
    // The root's own tag was just cleared. Tagging it with this binding lets a later lookup for
    // the same view find this binding instead of mapping the tree again.
    setRootTag(root);
    // Starts with a pending rebind, so executeBindings runs once before the views are first drawn.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only dirty bit this binding uses, and any nonzero value makes hasPendingBindings
      // report true.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it on this call.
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
    // The layout declares no variables, so every id is refused and false tells the caller nothing
    // was stored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reads and clears the flag under the same lock as invalidateAll, so a flag set after this
    // point is kept. No view changes, since nothing is bound.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The field is initialised before the constructor body runs, and the
   * constructor's call to invalidateAll lowers it to 1.
   */
  private long mDirtyFlags = -1L;
}
