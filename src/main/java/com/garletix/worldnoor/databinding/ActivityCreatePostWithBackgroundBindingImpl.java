/*
 * Implements the activity_create_post_with_background binding by finding five views by id and
 * passing them to the base constructor. mapBindings fills a six-slot array from the root using the
 * id-to-slot table, each slot is cast, and the root is tagged with this binding and marked dirty.
 * The one dirty bit is read and written under this object's lock and, with no variables to bind,
 * executeBindings only clears it.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** Binds the views of activity_create_post_with_background by their ids. */
public class ActivityCreatePostWithBackgroundBindingImpl extends ActivityCreatePostWithBackgroundBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the five ids take slots 1 to 5, with rvColorBackgrounds at 4 and
    // rvImageBackgrounds at 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etPostText, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.rlMain, 3);
    sViewsWithIds.put(R.id.rvColorBackgrounds, 4);
    sViewsWithIds.put(R.id.rvImageBackgrounds, 5);
  }

  public ActivityCreatePostWithBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCreatePostWithBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[1], (AppCompatImageView) bindings[2], (RelativeLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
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

  /**
   * True from construction until executeBindings has run, and again after any invalidateAll.
   */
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
