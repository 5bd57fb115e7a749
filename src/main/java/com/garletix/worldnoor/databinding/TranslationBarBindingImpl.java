/*
 * Builds the concrete binding for translation_bar. The static table assigns the four ids to slots
 * 1 to 4 for mapBindings, and the private constructor casts those slots into the typed fields. No
 * variables or observed fields exist, so the dirty flag only records a pending rebind, and
 * executeBindings clears it.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of translation_bar by their ids. */
public class TranslationBarBindingImpl extends TranslationBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so ids are numbered from 1, and the array passed to mapBindings
    // has size 5.
    sViewsWithIds.put(R.id.languageSpinner, 1);
    sViewsWithIds.put(R.id.parant, 2);
    sViewsWithIds.put(R.id.saveButton, 3);
    sViewsWithIds.put(R.id.switchButton, 4);
  }

  public TranslationBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TranslationBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A widget of another type at any of these ids makes its cast throw ClassCastException during
    // construction; for example, slot 4 must be a SwitchCompat.
    super(bindingComponent, root, 0, (Spinner) bindings[1], (LinearLayout) bindings[2], (Button) bindings[3], (SwitchCompat) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set the flags to -1, leaving them at 1 with a rebind
    // requested.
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

  private long mDirtyFlags = -1L;
}
