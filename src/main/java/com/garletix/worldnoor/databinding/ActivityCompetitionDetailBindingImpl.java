/*
 * Connects the eleven id-bearing views of activity_competition_detail to the fields of its binding
 * base and keeps track of whether a rebind is pending. The public constructor has mapBindings walk
 * the root view and fill an array. The private constructor casts each slot into the base
 * constructor, then tags the root and marks the binding dirty. One dirty bit, read and written
 * under this object's lock, is set by invalidateAll and cleared by executeBindings; no variables
 * or observed fields feed it.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_competition_detail by their ids. */
public class ActivityCompetitionDetailBindingImpl extends ActivityCompetitionDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the bindings array is the root, so the eleven ids fill slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.btnLeaderboard, 2);
    sViewsWithIds.put(R.id.btnSubscribe, 3);
    sViewsWithIds.put(R.id.subscribeBtn, 4);
    sViewsWithIds.put(R.id.tvDescription, 5);
    sViewsWithIds.put(R.id.tvEndDate, 6);
    sViewsWithIds.put(R.id.tvFirstPrize, 7);
    sViewsWithIds.put(R.id.tvHowToGetMorePoints, 8);
    sViewsWithIds.put(R.id.tvSecondPrize, 9);
    sViewsWithIds.put(R.id.tvStartDate, 10);
    sViewsWithIds.put(R.id.tvThirdPrize, 11);
  }

  public ActivityCompetitionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length: the root plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityCompetitionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot must hold a view of its cast type, e.g. slot 2 (btnLeaderboard) must be a Button,
    // or a ClassCastException is thrown; the 0 is the count of observed fields.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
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
