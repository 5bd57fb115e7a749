/*
 * Builds the terms-and-conditions binding from a four-slot array that mapBindings fills in one
 * walk of the root. Slots 2 and 3 become the back icon and the terms text. Slot 1 becomes the
 * included progress button binding, which is registered as a child. The instance lock guards a
 * dirty flag: invalidateAll sets it on this binding and the child, and executeBindings clears it
 * and then runs the child's pending bindings.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_sign_up_terms_and_conditions by their ids and its included layouts. */
public class FragmentSignUpTermsAndConditionsBindingImpl extends FragmentSignUpTermsAndConditionsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // One include, the progress button, sits under the root in slot 1.
    sIncludes.setIncludes(0, new String[] {"component_progress_button"}, new int[] {1}, new int[] {R.layout.component_progress_button});
    sViewsWithIds = new SparseIntArray();
    // ivBack and tvTerms take slots 2 and 3, so the array holds 4 entries in all.
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTerms, 3);
  }

  public FragmentSignUpTermsAndConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSignUpTermsAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because the base constructor lists ivBack before layoutNext. Slot 1 comes
    // second and slot 3 last.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (ComponentProgressButtonBinding) bindings[1], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.layoutNext);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well lets a full refresh reach the button's own bindings.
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
    // Returns true if the child is pending even when this binding's own flag is already 0.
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
    // Runs the button's pending work after this binding's flag is cleared, so the whole tree is
    // refreshed in one pass.
    executeBindingsOn(layoutNext);
  }

  private long mDirtyFlags = -1L;
}
