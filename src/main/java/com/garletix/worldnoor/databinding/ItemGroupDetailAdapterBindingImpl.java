/*
 * Creates the concrete group detail row binding: the static map tells mapBindings which slot each
 * of the five views takes, and the private constructor casts them in base-class order. The layout
 * declares no variables and nothing is observed, so the dirty flag only records a pending rebind
 * that changes no view.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of item_group_detail_adapter by their ids. */
public class ItemGroupDetailAdapterBindingImpl extends ItemGroupDetailAdapterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow the base constructor's parameter order; slot 0 is the root.
    sViewsWithIds.put(R.id.cvAdmin, 1);
    sViewsWithIds.put(R.id.ivContactImage, 2);
    sViewsWithIds.put(R.id.rlRemove, 3);
    sViewsWithIds.put(R.id.tvContactName, 4);
    sViewsWithIds.put(R.id.tvRemove, 5);
  }

  public ItemGroupDetailAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemGroupDetailAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 5 both hold TextViews, so a mismatch with the map would not fail the cast and
    // would put the name and remove labels into each other's fields.
    super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the only dirty bit, so hasPendingBindings becomes true.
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
    // Always false, because no variable exists for any id.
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
      // Zeroing the flag under the lock ends the pending state without updating any view.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
