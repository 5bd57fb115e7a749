/*
 * Concrete binding for item_chat_pdf_recieved that locates six views by id and passes them to the
 * base class constructor. It declares no variables and watches no observable fields, so a rebind
 * only clears the dirty flag. Construction first maps the tree, then clears the root's layout tag
 * and stores this binding on the root. Last, it schedules the first rebind.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of item_chat_pdf_recieved by their ids. */
public class ItemChatPdfRecievedBindingImpl extends ItemChatPdfRecievedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids start at
    // 1. Example: R.id.tvDownload is slot 5 and reaches the constructor as (TextView) bindings[5].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.linear, 2);
    sViewsWithIds.put(R.id.pdfFileName, 3);
    sViewsWithIds.put(R.id.receivedPdfMain, 4);
    sViewsWithIds.put(R.id.tvDownload, 5);
    sViewsWithIds.put(R.id.tvTime, 6);
  }

  public ItemChatPdfRecievedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: one root slot plus six id slots. An id absent from the inflated layout
    // leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemChatPdfRecievedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here must match both the table above and the order of the base constructor's
    // parameters. A mismatch either throws ClassCastException or wires a field to the wrong view;
    // the two TextView slots, 5 and 6, could swap silently.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so the view can be traced back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 marks the single binding pass as pending.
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
    // No variables exist for this layout, so every id is rejected.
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
      // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost. There
      // are no expressions to apply afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then stores 0x1.
   */
  private long mDirtyFlags = -1L;
}
