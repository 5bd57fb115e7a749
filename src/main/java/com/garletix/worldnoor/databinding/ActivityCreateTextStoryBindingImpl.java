/*
 * Creates the binding for activity_create_text_story by walking the inflated view tree once and
 * collecting the views listed in an id table. It then tracks whether a rebind is pending with a
 * single dirty-flag word. The layout declares no variables or observed fields, so a rebind only
 * clears that word.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.garletix.worldnoor.R;

/** Binds the views of activity_create_text_story by their ids. */
public class ActivityCreateTextStoryBindingImpl extends ActivityCreateTextStoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnChangeColor, 1);
    sViewsWithIds.put(R.id.btnChangeTypeface, 2);
    sViewsWithIds.put(R.id.btnCreate, 3);
    sViewsWithIds.put(R.id.clStory, 4);
    sViewsWithIds.put(R.id.etStory, 5);
  }

  public ActivityCreateTextStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings searches the tree under root and returns the 6-entry array that the private
    // constructor unpacks by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCreateTextStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast takes the slot given in sViewsWithIds, so changing a slot number there without
    // changing it here breaks a cast.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[4], (EditText) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root so that a later lookup by view returns it rather
    // than creating a second binding.
    setRootTag(root);
    // By now the field initializer has set mDirtyFlags to -1; this call replaces it with 1 and
    // schedules the first bind.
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
    // With no layout variables, every id is reported as not handled.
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
   * Starts with all bits set, and the constructor's invalidateAll call overwrites it.
   */
  private long mDirtyFlags = -1L;
}
