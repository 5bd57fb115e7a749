/*
 * Binds activity_reset_password with two included layouts. mapBindings fills a 4-slot array: the
 * root at 0, the progress button include at 1, the edit text include at 2 and ivBack at 3. The
 * private constructor casts those slots into the base fields and registers both child bindings as
 * contained. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * flag, then pass through to the two children.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_reset_password by their ids and its included layouts. */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 4 matches the slot count given to mapBindings. The include arrays say that the root at slot
    // 0 contains both includes, with the edit text binding at slot 2 and the progress button
    // binding at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // in the order the layout holds them
    sIncludes.setIncludes(0, new String[] {"component_edit_text_with_validation", "component_progress_button"}, new int[] {2, 1}, new int[] {R.layout.component_edit_text_with_validation, R.layout.component_progress_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 3);
  }

  public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ComponentProgressButtonBinding) bindings[1], (ImageView) bindings[3], (ComponentEditTextWithValidationBinding) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Registering each child makes this binding its parent, so a rebind the child requests is
    // routed through this binding.
    setContainedBinding(this.btnNext);
    setContainedBinding(this.layoutPassword);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    btnNext.invalidateAll();
    layoutPassword.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The lock is released before the children are asked, since each of them checks under its own
    // lock.
    if (btnNext.hasPendingBindings()) {
      return true;
    }
    if (layoutPassword.hasPendingBindings()) {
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
    executeBindingsOn(btnNext);
    executeBindingsOn(layoutPassword);
  }

  private long mDirtyFlags = -1L;
}
