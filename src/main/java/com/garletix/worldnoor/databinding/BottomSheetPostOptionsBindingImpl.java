/*
 * Binds bottom_sheet_post_options by mapping seven view ids to slots 1 through 7 of an eight-slot
 * array, with slot 0 kept for the root. The private constructor casts those slots and passes them
 * to the superclass fields in the same order. It then clears the root tag, registers the binding
 * on the root and invalidates. Rebinding only resets mDirtyFlags, because the layout has no
 * variables or observed fields, and the flags are guarded by the instance lock.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of bottom_sheet_post_options by their ids. */
public class BottomSheetPostOptionsBindingImpl extends BottomSheetPostOptionsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots are numbered from 1 because mapBindings places the root at 0.
    sViewsWithIds.put(R.id.deletePost, 1);
    // Slot 2 is later cast to EditText, so the view with R.id.editPost in this layout must be an
    // EditText.
    sViewsWithIds.put(R.id.editPost, 2);
    sViewsWithIds.put(R.id.hideAllPosts, 3);
    sViewsWithIds.put(R.id.hidePost, 4);
    sViewsWithIds.put(R.id.reportPost, 5);
    sViewsWithIds.put(R.id.savePost, 6);
    // Slot 7 is the highest index, so the array must hold 8 entries.
    sViewsWithIds.put(R.id.unsavePost, 7);
  }

  public BottomSheetPostOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven mapped ids. Adding an id means raising this number and
    // extending the constructor call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BottomSheetPostOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order follows the superclass parameters; for example, bindings[2] becomes editPost
    // and bindings[7] becomes unsavePost.
    super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Records the binding on the root for later lookup from the view.
    setRootTag(root);
    // Replaces the -1 from the field initializer with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough, since no variables need separate bits.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending until executeBindings writes 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected.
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
      // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
