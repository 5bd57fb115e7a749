/*
 * Builds the fragment_settings binding. Eight child ids map to slots 1 to 8, mapBindings fills a
 * nine-slot array from the inflated tree, and the private constructor casts slot 1 to Button and
 * slots 2 to 8 to LinearLayout before handing them to the base class. No variables exist, so each
 * rebind only clears the dirty flag.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_settings by their ids. */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.llAppLanguage, 2);
    sViewsWithIds.put(R.id.llBlockedUsers, 3);
    sViewsWithIds.put(R.id.llChangePassword, 4);
    sViewsWithIds.put(R.id.llCommands, 5);
    sViewsWithIds.put(R.id.llHiddenPosts, 6);
    sViewsWithIds.put(R.id.llPrivacy, 7);
    // R.id.llSecurityAndLogin, at slot 8, becomes the last constructor argument. A view with this
    // id that is not a LinearLayout would make that cast throw ClassCastException.
    sViewsWithIds.put(R.id.llSecurityAndLogin, 8);
  }

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root slot plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8]);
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

  /**
   * This initializer runs once the super constructor returns, and invalidateAll in the constructor
   * body then sets the value to 1.
   */
  private long mDirtyFlags = -1L;
}
