/*
 * Builds the concrete binding for fragment_group_detail. The id table assigns slots 1 to 14 in the
 * same order as the parent's fields, and mapBindings fills a fifteen-slot array from the root
 * view. The private constructor casts each slot into the matching constructor argument. The layout
 * binds no data, so rebinding is one dirty bit that invalidateAll sets under the lock and
 * executeBindings clears.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_group_detail by their ids. */
public class FragmentGroupDetailBindingImpl extends FragmentGroupDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot must line up with the cast at the same position in the private constructor:
    // backBtn is 1 and cast to Button, switchMute is 12 and cast to SwitchCompat, and
    // tvGroupParticipants is 14 and cast last to TextView.
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.btnEditGroupName, 2);
    sViewsWithIds.put(R.id.editGroupNameLayout, 3);
    sViewsWithIds.put(R.id.etGroupName, 4);
    sViewsWithIds.put(R.id.ivEditGroupImage, 5);
    sViewsWithIds.put(R.id.ivGroup, 6);
    sViewsWithIds.put(R.id.leaveGroupBtn, 7);
    sViewsWithIds.put(R.id.lvAddParticipants, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.rvGroupMembers, 10);
    sViewsWithIds.put(R.id.saveGroupName, 11);
    sViewsWithIds.put(R.id.switchMute, 12);
    sViewsWithIds.put(R.id.tvGroupNameDetail, 13);
    sViewsWithIds.put(R.id.tvGroupParticipants, 14);
  }

  public FragmentGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root slot plus the fourteen mapped ids; adding an id means raising this count and
    // extending the constructor's cast list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (Button) bindings[7], (TextView) bindings[8], (ProgressBar) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[11], (SwitchCompat) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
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
    // Reading and zeroing happen in one synchronized block, so an invalidateAll on another thread
    // cannot slip in between them and be lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
