/*
 * Wires the sign-up mobile number screen to its views. At construction, mapBindings walks the
 * inflated root once and fills a five-slot array. The slot entries are cast into the base-class
 * fields, and the two included layouts are registered as children of this binding. A dirty flag
 * guarded by the instance lock drives rebinding: invalidateAll sets it and cascades to the
 * children, and executeBindings clears it and then runs each child's pending bindings.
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

/** Binds the views of fragment_sign_up_mobile_number by their ids and its included layouts. */
public class FragmentSignUpMobileNumberBindingImpl extends FragmentSignUpMobileNumberBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both included layouts sit under the root (slot 0) and land in slots 1 and 2. The name, slot
    // and layout arrays must stay the same length and in step.
    sIncludes.setIncludes(0, new String[] {"component_edit_text_with_validation", "component_progress_button"}, new int[] {1, 2}, new int[] {R.layout.component_edit_text_with_validation, R.layout.component_progress_button});
    sViewsWithIds = new SparseIntArray();
    // Views that are not includes take the slots after them, tvCountryCode 3 and tvLogin 4, which
    // gives the array size of 5.
    sViewsWithIds.put(R.id.tvCountryCode, 3);
    sViewsWithIds.put(R.id.tvLogin, 4);
  }

  public FragmentSignUpMobileNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSignUpMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. The 0 means no observable
    // fields are tracked, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (ComponentEditTextWithValidationBinding) bindings[1], (ComponentProgressButtonBinding) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Registered children send their rebind requests through this binding, so one executeBindings
    // run refreshes all three.
    setContainedBinding(this.layoutMobileNumber);
    setContainedBinding(this.layoutNext);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    layoutMobileNumber.invalidateAll();
    layoutNext.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutMobileNumber.hasPendingBindings()) {
      return true;
    }
    if (layoutNext.hasPendingBindings()) {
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutMobileNumber);
    executeBindingsOn(layoutNext);
  }

  /**
   * Holds -1 only until the constructor body runs. Its call to invalidateAll replaces it with 0x2,
   * so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
}
