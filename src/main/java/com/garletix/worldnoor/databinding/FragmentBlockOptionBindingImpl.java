/*
 * Concrete binding for fragment_block_option. It maps ten child ids to slots 1 to 10 and keeps one
 * dirty flag. mapBindings fills the array by id, and the private constructor casts each slot into
 * the base field at the same position. With no variables or observed fields, executeBindings only
 * clears the flag under the instance lock.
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

/** Binds the views of fragment_block_option by their ids. */
public class FragmentBlockOptionBindingImpl extends FragmentBlockOptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blockChatText, 1);
    sViewsWithIds.put(R.id.blockConversationText1, 2);
    sViewsWithIds.put(R.id.blockConversationText2, 3);
    sViewsWithIds.put(R.id.blockOptionsParent, 4);
    // Resource ids use the layout's own spelling, for example chat_block_image. Slot 5 is the one
    // the constructor reads as chatBlockImage.
    sViewsWithIds.put(R.id.chat_block_image, 5);
    sViewsWithIds.put(R.id.close, 6);
    sViewsWithIds.put(R.id.conversation_block_image, 7);
    sViewsWithIds.put(R.id.conversationBlockText, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
    sViewsWithIds.put(R.id.worldnoorBlockText, 10);
  }

  public FragmentBlockOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 is the root plus the ten registered ids, so the indexes run from 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentBlockOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the static block, so slot 6 (close) becomes the sixth view argument. A
    // view whose class does not match its cast throws ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after setRootTag, so the scheduled first pass finds the binding registered on its root.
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
   * Starts at -1, and the constructor's invalidateAll sets it to 1. Either way hasPendingBindings
   * reports pending work until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
}
