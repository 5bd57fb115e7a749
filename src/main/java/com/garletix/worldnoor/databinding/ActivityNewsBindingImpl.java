/*
 * Concrete news binding that looks up five views by id and passes them to the parent constructor.
 * It has no variables or expressions, so invalidating and rebinding only set and clear one dirty
 * bit.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_news by their ids. */
public class ActivityNewsBindingImpl extends ActivityNewsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The five ids map to slots 1 to 5; each number is the bindings[] index that the private
    // constructor casts to the matching view type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pbNews, 1);
    sViewsWithIds.put(R.id.rvNews, 2);
    sViewsWithIds.put(R.id.swipeContainer, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
  }

  public ActivityNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parent's parameter order; 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0, (ProgressBar) bindings[1], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[3], (TabLayout) bindings[4], (Toolbar) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit 0x1 marks a pending pass.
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
    // The layout declares no variables, so every id is refused.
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
      // Snapshots and clears the flags under the lock; no view depends on them.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
