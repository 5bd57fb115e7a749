/*
 * Concrete binding for the image-preview layout, whose single id'd child is the root of an
 * included layout. The public constructor maps a two-slot array. The private one wraps slot 1 in a
 * new ViewForImageViewerBindingImpl, registers it as a contained binding, tags the root and marks
 * itself dirty. Afterwards, hasPendingBindings checks both this mask and the child, and
 * executeBindings clears this mask and then runs the child's pending bindings.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_image_preview by their ids. */
public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewForImageViewer, 1);
  }

  public ActivityImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the include's root view, which is wrapped in its own binding instead of being
    // cast.
    super(bindingComponent, root, 0, new ViewForImageViewerBindingImpl(bindingComponent, (View) bindings[1]));
    ((View) bindings[0]).setTag(null);
    // Runs after super has stored the child in viewForImageViewer; registering it makes this
    // binding the child's container.
    setContainedBinding(this.viewForImageViewer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This binding's all-dirty bit is 0x2; any nonzero value counts as pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts, even when this mask is zero.
    if (viewForImageViewer.hasPendingBindings()) {
      return true;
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
      mDirtyFlags = 0;
    }
    // The child is bound after this mask is cleared, so one executeBindings call covers both
    // levels.
    executeBindingsOn(viewForImageViewer);
  }

  private long mDirtyFlags = -1L;
}
