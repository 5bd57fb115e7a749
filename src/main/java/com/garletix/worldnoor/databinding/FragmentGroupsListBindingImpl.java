/*
 * Wires the inflated groups-list layout into its binding. The static id table gives each view a
 * slot, mapBindings fills an 18-slot array from the view tree, and the private constructor casts
 * each slot into the matching superclass field. After construction the binding is stored on the
 * root and marked dirty. The rebind this schedules only clears the dirty flags, because
 * setVariable accepts no variable.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;
import com.google.android.material.appbar.AppBarLayout;

/** Binds the views of fragment_groups_list by their ids. */
public class FragmentGroupsListBindingImpl extends FragmentGroupsListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 17 and must match the cast positions in the private constructor,
    // since slot 0 is kept for the root. For example, backBtn lands in slot 3 and is passed third
    // as an AppCompatImageView; a mismatch would give a ClassCastException or the wrong view.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.appBarLayout2, 2);
    sViewsWithIds.put(R.id.backBtn, 3);
    sViewsWithIds.put(R.id.categoriesRecyclerView, 4);
    sViewsWithIds.put(R.id.createNewGroupBtn, 5);
    sViewsWithIds.put(R.id.joinedGroupsRecycler, 6);
    sViewsWithIds.put(R.id.myGroupsRecycler, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.searchBtn, 9);
    sViewsWithIds.put(R.id.suggestedGroupsRecycler, 10);
    sViewsWithIds.put(R.id.textView2, 11);
    sViewsWithIds.put(R.id.textView3, 12);
    sViewsWithIds.put(R.id.textView4, 13);
    sViewsWithIds.put(R.id.textView5, 14);
    sViewsWithIds.put(R.id.tvNoJoinedGroupsFound, 15);
    sViewsWithIds.put(R.id.tvNoMyGroupsFound, 16);
    sViewsWithIds.put(R.id.tvNoSuggestedGroupsFound, 17);
  }

  public FragmentGroupsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 18 is the root slot plus the 17 ids mapped above, so any slot number above 17 would
    // fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentGroupsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (RelativeLayout) bindings[2], (AppCompatImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (ProgressBar) bindings[8], (AppCompatImageView) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so later bind or lookup calls on that view return this
    // binding instead of building a new one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because nothing finer-grained is tracked; any nonzero value makes
      // hasPendingBindings return true.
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
      // Copying and clearing under the lock means an invalidateAll arriving from another thread
      // afterwards sets the flag again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
