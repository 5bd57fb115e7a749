/*
 * Builds the item_profile_contact binding from its root view. mapBindings fills a six-slot array,
 * with the root at 0 and five id-mapped views at 1 to 5. The private constructor casts them in
 * slot order to the parent's fields. No variables are declared, so setVariable refuses every id,
 * and executeBindings only clears the dirty bit that invalidateAll set.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of item_profile_contact by their ids. */
public class ItemProfileContactBindingImpl extends ItemProfileContactBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order circularImageView 1, contactLayout 2, llDeleteContact 3, tvDescription 4, tvTitle
    // 5 matches the parent constructor's argument order directly.
    sViewsWithIds.put(R.id.circularImageView, 1);
    sViewsWithIds.put(R.id.contactLayout, 2);
    sViewsWithIds.put(R.id.llDeleteContact, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
  }

  public ItemProfileContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemProfileContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent field declares. For example, slot 3,
    // llDeleteContact, becomes a LinearLayout.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
      // True from construction, or from any invalidateAll, until executeBindings next runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is refused.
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
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
