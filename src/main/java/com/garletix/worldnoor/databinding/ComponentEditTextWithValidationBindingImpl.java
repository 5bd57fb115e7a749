/*
 * Copies the inputText variable into etData using two dirty bits: setInputText sets 0x1 and
 * invalidateAll sets 0x2. Both paths call requestRebind. executeBindings then takes and clears the
 * bits under the lock and sets the text when either bit is present. The clear icon is only located
 * by id and gets no bound value.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.garletix.worldnoor.R;

/** Binds the views of component_edit_text_with_validation by their ids; etData shows variable inputText. */
public class ComponentEditTextWithValidationBindingImpl extends ComponentEditTextWithValidationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivClear goes to slot 2. etData has no entry here, so mapBindings places it in slot 1 through
    // its binding tag instead.
    sViewsWithIds.put(R.id.ivClear, 2);
  }

  public ComponentEditTextWithValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, etData and ivClear.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ComponentEditTextWithValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the casts: slot 1 must be the edit text and slot 2 the image view,
    // or a ClassCastException is thrown.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Clears the binding tag that led mapBindings to etData.
    this.etData.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing replaces a pending 0x1, which is harmless because 0x2 alone
      // already causes setText.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (4 == variableId) {
      // The cast throws ClassCastException for a non-String value; null is accepted and leads to
      // empty text.
      setInputText((String) variable);
      return true;
    }
    // Any other id is reported as not handled, so the caller can try elsewhere.
    return false;
  }

  @Override
  public void setInputText(@Nullable String inputText) {
    // The value is stored before the bit is set, so a pass that sees the bit also sees this value.
    this.mInputText = inputText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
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
    // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
    // text is set even before any value is given. After setInputText("a") alone, 0x1 & 0x3 = 1, so
    // the text is set again.
    if ((dirtyFlags & 0x3L) != 0) {
      // The library adapter leaves the view alone when the text is unchanged, so the cursor is not
      // reset by redundant passes.
      TextViewBindingAdapter.setText(etData, mInputText);
    }
  }

  /**
   * Replaced with 0x2 by invalidateAll at the end of the constructor.
   */
  private long mDirtyFlags = -1L;
}
