/*
 * Builds the concrete binding for fragment_forward_message. mapBindings fills a four-slot array
 * using the id table, and the private constructor casts slots 1 to 3 to ImageView, TextView and
 * RecyclerView. It then clears the root's tag, records this binding on the root and marks
 * everything dirty. Later rebind requests only toggle one dirty bit, since the layout binds no
 * data.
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
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_forward_message by their ids. */
public class FragmentForwardMessageBindingImpl extends FragmentForwardMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.backBtn maps to slot 1, which the constructor casts to ImageView; if the
    // layout's view with that id were of another type, the cast would throw ClassCastException.
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.forwardBtn, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public FragmentForwardMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentForwardMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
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
   * Starts at -1 (all bits set); the constructor's invalidateAll then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;
}
