/*
 * Binds the six mapped views of fragment_chat_listing. mapBindings fills a seven-slot array using
 * sViewsWithIds, with the root in slot 0. The private constructor casts slots 1 to 6 to the field
 * types, clears the root tag, sets the root tag for this binding and queues a rebind. mDirtyFlags,
 * guarded by the instance lock, is the only state passed between invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_chat_listing by their ids. */
public class FragmentChatListingBindingImpl extends FragmentChatListingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots: chatRv 1, createChatIv 2, imgBack 3, rvFriends 4, searchEt 5, settingsIv 6.
    sViewsWithIds.put(R.id.chatRv, 1);
    sViewsWithIds.put(R.id.createChatIv, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.rvFriends, 4);
    sViewsWithIds.put(R.id.searchEt, 5);
    sViewsWithIds.put(R.id.settingsIv, 6);
  }

  public FragmentChatListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 7 is one root slot plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentChatListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A widget class under any id that differs from its cast throws ClassCastException here during
    // construction.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (EditText) bindings[5], (ImageView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1, so hasPendingBindings returns true until the first executeBindings.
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
      // Clears the flags under the lock; no view is written in this method.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
