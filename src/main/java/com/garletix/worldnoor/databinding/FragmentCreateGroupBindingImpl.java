/*
 * Builds the fragment_create_group binding by locating its six id-bearing views in one pass and
 * storing them in the superclass fields. mapBindings returns a seven-slot array with the root at
 * 0. The private constructor casts slots 1 to 6, clears the root's plain tag, records the binding
 * on the root and invalidates it. Later rebinds run executeBindings, which only resets
 * mDirtyFlags, as the layout declares no expressions.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_create_group by their ids. */
public class FragmentCreateGroupBindingImpl extends FragmentCreateGroupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.etGroupName, 2);
    sViewsWithIds.put(R.id.ivGroupImage, 3);
    sViewsWithIds.put(R.id.ivNext, 4);
    sViewsWithIds.put(R.id.rvSelectedMembers, 5);
    // For example, R.id.saveBtn maps to 6, so bindings[6] is cast to TextView and becomes saveBtn.
    sViewsWithIds.put(R.id.saveBtn, 6);
  }

  public FragmentCreateGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCreateGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three ImageView casts sit at slots 1, 3 and 4; reordering sViewsWithIds without changing
    // these casts would assign the wrong images.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6]);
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
    // The layout has no variables, so every id is refused.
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
