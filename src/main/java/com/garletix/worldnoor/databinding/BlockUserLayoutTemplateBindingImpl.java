/*
 * Concrete binding for block_user_layout_template: mapBindings fills a three-slot array, with the
 * root in slot 0 and the two text views found by id in slots 1 and 2. The constructor hands those
 * views to the superclass fields. There are no includes or variables, so the only state is a
 * dirty-flag word. It is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under this object's lock.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of block_user_layout_template by their ids. */
public class BlockUserLayoutTemplateBindingImpl extends BlockUserLayoutTemplateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array.
    sViewsWithIds = new SparseIntArray();
    // tvBlock fills slot 1 and tvName fills slot 2; the constructor casts them in that order.
    sViewsWithIds.put(R.id.tvBlock, 1);
    sViewsWithIds.put(R.id.tvName, 2);
  }

  public BlockUserLayoutTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BlockUserLayoutTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both slots are cast to TextView; swapping the id slots would silently swap the fields.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so a later bind on the same view finds it.
    setRootTag(root);
    // Marks the binding dirty and schedules its first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist here, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reads and clears the flags under one lock, so an invalidateAll in between isn't lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Holds -1L only until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;
}
