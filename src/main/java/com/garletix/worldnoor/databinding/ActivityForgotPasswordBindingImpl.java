/*
 * Builds the binding for activity_forgot_password, including the child bindings for the four
 * included layouts. One pass over the view tree fills a 12-entry array: the root and two section
 * containers are found by tag, other views are found by id, and each include becomes a child
 * binding in its own slot. This binding is registered as the container of each child.
 * Invalidating, checking and executing then cascade from this binding to the four children in a
 * fixed order.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_forgot_password by their ids and its included layouts. */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 12 matches the bindings array; each setIncludes call gives the slot of the parent
    // view, the include tags, the slots for the child bindings and the layouts, so slot 6 yields
    // children in slots 3 and 1, and slot 7 yields children in slots 4 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // each section (tags binding_6 and binding_7) holds its input and its "Find your account" button
    sIncludes.setIncludes(6, new String[] {"component_edit_text_with_validation", "component_progress_button"}, new int[] {3, 1}, new int[] {R.layout.component_edit_text_with_validation, R.layout.component_progress_button});
    sIncludes.setIncludes(7, new String[] {"component_edit_text_with_validation", "component_progress_button"}, new int[] {4, 2}, new int[] {R.layout.component_edit_text_with_validation, R.layout.component_progress_button});
    // Only views found by id are listed; slots 1 to 4 are the included bindings and slots 6 and 7
    // come from tags, so none of those appear here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_next, 5);
    sViewsWithIds.put(R.id.tvInvalidPhone, 8);
    sViewsWithIds.put(R.id.tvNoAccountEmail, 9);
    sViewsWithIds.put(R.id.tv_sign_up_with_email_address, 10);
    sViewsWithIds.put(R.id.tv_sign_up_with_mobile_address, 11);
  }

  public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all 12 slots, including the child bindings created for the includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: btnNext comes from slot 5, headerEmail from 1,
    // layoutEmail from 6 and llPhone from 7.
    super(bindingComponent, root, 0, (Button) bindings[5], (ComponentProgressButtonBinding) bindings[1], (ComponentProgressButtonBinding) bindings[2], (LinearLayout) bindings[6], (ComponentEditTextWithValidationBinding) bindings[3], (ComponentEditTextWithValidationBinding) bindings[4], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    // Registers this binding as the container of each child, so that a child's rebind request goes
    // through this binding.
    setContainedBinding(this.headerEmail);
    setContainedBinding(this.headerPhone);
    setContainedBinding(this.layoutEmailInput);
    setContainedBinding(this.layoutPhoneInput);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets this binding's own flag, then invalidates each child so the whole tree rebinds
      // together.
      mDirtyFlags = 0x2L;
    }
    headerEmail.invalidateAll();
    headerPhone.invalidateAll();
    layoutEmailInput.invalidateAll();
    layoutPhoneInput.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding's word is nonzero or if any of the four children
    // reports it, stopping at the first true.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerEmail.hasPendingBindings()) {
      return true;
    }
    if (headerPhone.hasPendingBindings()) {
      return true;
    }
    if (layoutEmailInput.hasPendingBindings()) {
      return true;
    }
    if (layoutPhoneInput.hasPendingBindings()) {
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
    executeBindingsOn(headerEmail);
    executeBindingsOn(headerPhone);
    executeBindingsOn(layoutEmailInput);
    executeBindingsOn(layoutPhoneInput);
  }

  /**
   * Starts as -1; the constructor's invalidateAll call sets it to 2.
   */
  private long mDirtyFlags = -1L;
}
