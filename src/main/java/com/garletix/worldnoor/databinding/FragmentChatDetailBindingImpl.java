/*
 * Wires the seven mapped views of fragment_chat_detail into the base binding. sViewsWithIds
 * assigns slots 1 to 7, mapBindings fills an eight-slot array with the root in slot 0, and the
 * private constructor casts each slot in turn. After construction, invalidateAll leaves
 * mDirtyFlags at 1 until executeBindings clears it; every read and write of that flag is under the
 * instance lock.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_chat_detail by their ids. */
public class FragmentChatDetailBindingImpl extends FragmentChatDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow this order: blockMember 1, imgBack 2, leaveGroup 3, llChatMembers 4, llMute 5,
    // llProfile 6, tvBlock 7.
    sViewsWithIds.put(R.id.blockMember, 1);
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.leaveGroup, 3);
    sViewsWithIds.put(R.id.llChatMembers, 4);
    sViewsWithIds.put(R.id.llMute, 5);
    sViewsWithIds.put(R.id.llProfile, 6);
    sViewsWithIds.put(R.id.tvBlock, 7);
  }

  public FragmentChatDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 8 is one root slot plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentChatDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four of these casts are to LinearLayout, so reordering slots 1, 4, 5 or 6 would compile but
    // bind the wrong rows to the wrong fields.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Queues the rebind, which in the end calls executeBindings.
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
      // Every call resets the flags to 0, which is what hasPendingBindings tests.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
