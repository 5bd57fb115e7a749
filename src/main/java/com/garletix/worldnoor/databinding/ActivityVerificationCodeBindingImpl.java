/*
 * Maps the activity_verification_code layout onto its binding: mapBindings fills a five-slot array
 * with the root, two included layouts and two text views, and the constructor passes them to the
 * superclass. The included progress-button and edit-text bindings are registered as children. As a
 * result, invalidating, checking for pending work and executing bindings on this object each reach
 * them too. The dirty flags are read and written only under this object's lock.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_verification_code by their ids and its included layouts. */
public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 and 2 hold the included bindings, and 3 and 4 hold the text
    // views. This count must equal the size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // in the order the layout holds them
    sIncludes.setIncludes(0, new String[] {"component_edit_text_with_validation", "component_progress_button"}, new int[] {2, 1}, new int[] {R.layout.component_edit_text_with_validation, R.layout.component_progress_button});
    // Views looked up by id fill the remaining slots 3 and 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMessage, 3);
    sViewsWithIds.put(R.id.tvResendCode, 4);
  }

  public ActivityVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match its slot: 1 is the progress button, 2 the edit text, 3 tvMessage and 4
    // tvResendCode. A mismatch throws ClassCastException.
    super(bindingComponent, root, 0, (ComponentProgressButtonBinding) bindings[1], (ComponentEditTextWithValidationBinding) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Makes this binding the parent of each include, so their rebinding follows this one.
    setContainedBinding(this.btnContinue);
    setContainedBinding(this.layoutCode);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Each include is marked dirty as well, so one call refreshes the whole tree before the rebind
    // is requested.
    btnContinue.invalidateAll();
    layoutCode.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The own flags are checked first; a child with pending work also counts as pending.
    if (btnContinue.hasPendingBindings()) {
      return true;
    }
    if (layoutCode.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The layout binds no expressions of its own, so the real work is running each child's pending
    // bindings, slot 1 then slot 2.
    executeBindingsOn(btnContinue);
    executeBindingsOn(layoutCode);
  }

  /**
   * Holds every bit set only until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;
}
