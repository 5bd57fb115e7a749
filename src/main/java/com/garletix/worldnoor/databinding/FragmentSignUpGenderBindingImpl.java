/*
 * Finds the gender layout's views into a slot array, hands them to the abstract parent and keeps
 * etCustomGender and mCustomGender in step in both directions. Bit 0x1 comes from setCustomGender
 * and bit 0x2 from invalidateAll. executeBindings pushes the value into the edit text for either
 * bit, and installs the text watcher that copies edits back only for 0x2.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_sign_up_gender by their ids and its included layouts; etCustomGender shows variable customGender and writes edits back to it. */
public class FragmentSignUpGenderBindingImpl extends FragmentSignUpGenderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eleven slots: 0 is the root, 1 is etCustomGender, found by its binding tag, 2 is
    // the progress button include, and 3 to 10 are the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"component_progress_button"}, new int[] {2}, new int[] {R.layout.component_progress_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvCustomGender, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.llPronoun, 5);
    sViewsWithIds.put(R.id.rbCustom, 6);
    sViewsWithIds.put(R.id.rbFemale, 7);
    sViewsWithIds.put(R.id.rbMale, 8);
    sViewsWithIds.put(R.id.rgGender, 9);
    sViewsWithIds.put(R.id.tvPronoun, 10);
  }

  /**
   * Copies the edit text into mCustomGender without setting a dirty bit or requesting a rebind, so
   * typing does not make setText run again.
   */
  private final InverseBindingListener etCustomGenderAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      mCustomGender = TextViewBindingAdapter.getTextString(etCustomGender);
    }
  };

  public FragmentSignUpGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSignUpGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[3], (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[4], (ComponentProgressButtonBinding) bindings[2], (LinearLayout) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioButton) bindings[8], (RadioGroup) bindings[9], (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    this.etCustomGender.setTag(null);
    setContainedBinding(this.layoutNext);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x2, which the mask checks below treat as both text work
      // and watcher work.
      mDirtyFlags = 0x2L;
    }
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
    if (layoutNext.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 5 is accepted, and it goes to setCustomGender; any other id returns false.
    if (5 == variableId) {
      setCustomGender((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCustomGender(@Nullable String customGender) {
    this.mCustomGender = customGender;
    synchronized (this) {
      // The OR keeps a pending 0x2 bit, so a queued full refresh still installs the watcher.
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
    // Example: after construction the bits are 0x2, so 0x2 & 0x3 sets the text and the next check
    // installs the watcher. After only setCustomGender the bits are 0x1, so the text is set but
    // the watcher is not added again.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(etCustomGender, mCustomGender);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(etCustomGender, null, null, null, etCustomGenderAttrChanged);
    }
    executeBindingsOn(layoutNext);
  }

  private long mDirtyFlags = -1L;
}
