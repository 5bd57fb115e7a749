/*
 * Concrete binding of activity_add_edit_relationship with no variables and no observed fields. Its
 * static id table tells mapBindings which array slot each view fills, and the private constructor
 * casts slots 1 to 7 into the base fields. The constructor then tags the root and marks a first
 * bind as pending. That bind only clears the flags.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_add_edit_relationship by their ids. */
public class ActivityAddEditRelationshipBindingImpl extends ActivityAddEditRelationshipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because mapBindings keeps slot 0 for the root. The numbering must match the
    // casts below; for example, slot 5 is etStatus.
    sViewsWithIds.put(R.id.btnSave, 1);
    sViewsWithIds.put(R.id.etDate, 2);
    sViewsWithIds.put(R.id.etPartner, 3);
    sViewsWithIds.put(R.id.etPrivacy, 4);
    sViewsWithIds.put(R.id.etStatus, 5);
    sViewsWithIds.put(R.id.ivBack, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
  }

  public ActivityAddEditRelationshipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 8 covers the root plus seven views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAddEditRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 marks a full rebind; hasPendingBindings reports true until executeBindings resets
      // the flags to 0.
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
    // The layout declares no variables, so every id, including BR.viewModel, is refused with
    // false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count is 0), so a change never triggers a rebind.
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
   * Field initialisers run after super(), so this -1 is overwritten by invalidateAll in the
   * constructor.
   */
  private long mDirtyFlags = -1L;
}
