/*
 * Binds bottom_sheet_react_list by mapping three child ids to slots 1 through 3, while the root in
 * slot 0 becomes the bottomSheet field. The private constructor casts each slot, clears the root's
 * tag through that field, stores the binding on the root and invalidates. Rebinding only snapshots
 * and clears mDirtyFlags, under the instance lock, because there are no variables or observed
 * fields.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.garletix.worldnoor.R;
import com.google.android.material.tabs.TabLayout;

/** Binds the views of bottom_sheet_react_list by their ids. */
public class BottomSheetReactListBindingImpl extends BottomSheetReactListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root has no entry here, because mapBindings always gives it slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    // Slot 3 is the highest index, so the array below needs 4 entries.
    sViewsWithIds.put(R.id.viewPager3, 3);
  }

  public BottomSheetReactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus backBtn, tabLayout and viewPager3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BottomSheetReactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is cast to LinearLayout, so the layout's top view must be a LinearLayout or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0, (Button) bindings[1], (LinearLayout) bindings[0], (TabLayout) bindings[2], (ViewPager) bindings[3]);
    // Clears the root's tag through the bottomSheet field, which holds the root.
    this.bottomSheet.setTag(null);
    // Stores the binding on the root so later lookups from the view return this instance.
    setRootTag(root);
    // Runs after the field initializer's -1, setting 1 and scheduling the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit covers the whole binding.
      mDirtyFlags = 0x1L;
    }
    // Requests a pass; executeBindings runs later.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending until executeBindings has written 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no layout variables, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so a change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and reset happen under one lock, so an invalidation arriving between them cannot
      // be lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
