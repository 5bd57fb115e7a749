/*
 * Builds the item_stories binding from an eight-slot array. mapBindings walks the view tree and
 * puts the root at index 0 and the seven views found under the ids in sViewsWithIds at indexes 1
 * to 7. The private constructor casts each slot to the type the base class expects. It then clears
 * the root tag, stores the binding on the root and marks it dirty for a first rebind that only
 * zeroes the mask.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of item_stories by their ids. */
public class ItemStoriesBindingImpl extends ItemStoriesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deletebtn, 1);
    sViewsWithIds.put(R.id.main, 2);
    sViewsWithIds.put(R.id.profileImage, 3);
    sViewsWithIds.put(R.id.selectLanguage, 4);
    sViewsWithIds.put(R.id.submitVideo, 5);
    sViewsWithIds.put(R.id.thumbnail, 6);
    sViewsWithIds.put(R.id.tvName, 7);
  }

  public ItemStoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemStoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.thumbnail maps to 6, so bindings[6] becomes thumbnail as an ImageView,
    // while slots 1, 2 and 5 need only View.
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (View) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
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

  /**
   * The initializer runs after super returns and before invalidateAll lowers the mask to 1.
   */
  private long mDirtyFlags = -1L;
}
