/*
 * Fills the five views of FragmentChatSettingsBinding from an inflated fragment_chat_settings tree
 * and keeps its rebind state. The public constructor runs mapBindings with six slots. The private
 * one casts slots 1 to 5 into the superclass fields, tags the root and invalidates. Each
 * executeBindings afterwards just resets mDirtyFlags, as nothing in the layout is computed.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_chat_settings by their ids. */
public class FragmentChatSettingsBindingImpl extends FragmentChatSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBack, 1);
    // For example, R.id.llActiveStatus maps to 2, so bindings[2] becomes llActiveStatus; these
    // numbers must match the casts in the private constructor.
    sViewsWithIds.put(R.id.llActiveStatus, 2);
    sViewsWithIds.put(R.id.llArchiveThread, 3);
    sViewsWithIds.put(R.id.llBlockedAccounts, 4);
    sViewsWithIds.put(R.id.llMessageRequests, 5);
  }

  public FragmentChatSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentChatSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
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
      // This is true from construction until executeBindings resets the flag.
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
      // The flag is read and reset together under the lock, so an invalidateAll landing meanwhile
      // is either cleared here or kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
