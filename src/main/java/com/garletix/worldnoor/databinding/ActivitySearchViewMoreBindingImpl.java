/*
 * Fills ActivitySearchViewMoreBinding from an inflated activity_search_view_more tree. mapBindings
 * gathers the root and the three id-mapped views into a four-slot array, the private constructor
 * casts them into the parent's fields, and invalidateAll flags a pending rebind.
 * hasPendingBindings and executeBindings share mDirtyFlags under synchronized(this). With no
 * variables or observed fields, executeBindings only resets the flag to zero.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_search_view_more by their ids. */
public class ActivitySearchViewMoreBindingImpl extends ActivitySearchViewMoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.rvViewAll, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  public ActivitySearchViewMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: indices 1, 2 and 3 plus root slot 0 need an array of 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySearchViewMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2], (Toolbar) bindings[3]);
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
      // A non-zero value means invalidateAll ran and executeBindings has not yet cleared it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flag is reset, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor overwrites this -1 with 0x1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;
}
