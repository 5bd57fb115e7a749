/*
 * Concrete binding for the group-detail layout. The static table assigns each of thirteen ids a
 * slot. The public constructor asks mapBindings for a fourteen-slot array from the root, and the
 * private one casts slots 1 to 13 into the base fields, clears the root's tag, tags the root with
 * this binding and schedules a first pass. With no variables or observed fields, setVariable and
 * onFieldChange return false and executeBindings only resets the mask.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** Binds the views of activity_group_detail by their ids. */
public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices cast in the private constructor. Adding a view needs a
    // new slot here, a larger array size and a new base parameter.
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.btnEditGroupName, 2);
    sViewsWithIds.put(R.id.etGroupName, 3);
    sViewsWithIds.put(R.id.ivEditGroupImage, 4);
    sViewsWithIds.put(R.id.ivGroupImage, 5);
    sViewsWithIds.put(R.id.leaveGroupBtn, 6);
    sViewsWithIds.put(R.id.lvAddParticipants, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.rvGroupMembers, 9);
    sViewsWithIds.put(R.id.saveGroupName, 10);
    sViewsWithIds.put(R.id.swMuteNotifications, 11);
    sViewsWithIds.put(R.id.tvGroupName, 12);
    sViewsWithIds.put(R.id.tvMembersCount, 13);
  }

  public ActivityGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 = thirteen id'd views plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the table: slot 3 is the EditText, 8 the ProgressBar, 9 the RecyclerView and 11
    // the Switch. A view of another type at that id makes the cast throw ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (EditText) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ProgressBar) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[10], (Switch) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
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

  private long mDirtyFlags = -1L;
}
