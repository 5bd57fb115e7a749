/*
 * Concrete binding for item_chat_pdf_sent that resolves sixteen views by id in one walk of the
 * view tree and passes them to the base constructor. No variables or observable fields exist, so
 * rebinding only resets the dirty flag. The constructor maps the views and stores the binding on
 * the root. It then requests an initial rebind.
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

/** Binds the views of item_chat_pdf_sent by their ids. */
public class ItemChatPdfSentBindingImpl extends ItemChatPdfSentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers run from 1 to 16 in the same order as the base constructor's parameters; slot 0
    // is the root. Example: R.id.sentPdfMain is slot 10 and arrives as (View) bindings[10].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coverLayer, 1);
    sViewsWithIds.put(R.id.frameLayout, 2);
    sViewsWithIds.put(R.id.imageFour, 3);
    sViewsWithIds.put(R.id.imageOne, 4);
    sViewsWithIds.put(R.id.imageThree, 5);
    sViewsWithIds.put(R.id.imageTwo, 6);
    sViewsWithIds.put(R.id.imageView, 7);
    sViewsWithIds.put(R.id.pdfFileName, 8);
    sViewsWithIds.put(R.id.senderImage, 9);
    sViewsWithIds.put(R.id.sentPdfMain, 10);
    sViewsWithIds.put(R.id.tvDownload, 11);
    sViewsWithIds.put(R.id.tvTime, 12);
    sViewsWithIds.put(R.id.videoThumbnailFour, 13);
    sViewsWithIds.put(R.id.videoThumbnailOne, 14);
    sViewsWithIds.put(R.id.videoThumbnailThree, 15);
    sViewsWithIds.put(R.id.videoThumbnailTwo, 16);
  }

  public ItemChatPdfSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots are needed: the root plus sixteen ids. An id missing from the layout leaves a null
    // in its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemChatPdfSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must name the same slot as the table and match its parameter's type. Because many
    // slots share ImageView, swapped numbers still compile yet bind the wrong view.
    super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (View) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so a later lookup from the view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used; any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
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
    // No variables are defined here, so any variable id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags under the lock is the whole effect of a binding pass here.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;
}
