/*
 * Maps the five views of fragment_chat into the base binding. mapBindings fills an array in which
 * slot 0 is the root and slots 1 to 5 follow sViewsWithIds. The private constructor casts each
 * slot to its field type, clears the root tag and queues a rebind. No variables or observable
 * fields exist, so the only moving state is mDirtyFlags, guarded by the instance lock.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_chat by their ids. */
public class FragmentChatBindingImpl extends FragmentChatBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot the private constructor reads: fab 1, pbFooter 2, progressBar 3,
    // recycler 4, retry 5.
    sViewsWithIds.put(R.id.fab, 1);
    sViewsWithIds.put(R.id.pbFooter, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.retry, 5);
  }

  public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 6 covers the root in slot 0 plus five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // fab and retry are cast only to View; the other three casts throw ClassCastException if the
    // layout holds a different widget class under that id.
    super(bindingComponent, root, 0, (View) bindings[1], (ProgressBar) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[4], (View) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // After this call, mDirtyFlags goes from -1 to 1 and a rebind is queued.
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
      // Resetting to 0 under the lock makes hasPendingBindings false until invalidateAll runs
      // again.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
