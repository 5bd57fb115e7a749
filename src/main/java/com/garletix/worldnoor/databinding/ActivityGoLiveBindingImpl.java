/*
 * Concrete binding for the go-live layout. The static table gives each of the six child ids a slot
 * from 1 to 6. The public constructor has mapBindings fill a seven-slot array from the root, and
 * the private one casts those slots into the base fields in the same order. It then clears the
 * root's tag, tags the root with this binding and calls invalidateAll to schedule a first pass.
 * With no variables, that pass only clears the dirty mask.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;
import net.ossrs.yasea.SrsCameraView;

/** Binds the views of activity_go_live by their ids. */
public class ActivityGoLiveBindingImpl extends ActivityGoLiveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cameraView, 1);
    sViewsWithIds.put(R.id.goLiveBtn, 2);
    sViewsWithIds.put(R.id.switchCameraBtn, 3);
    sViewsWithIds.put(R.id.tvCurrentLang, 4);
    sViewsWithIds.put(R.id.tvLiveStatus, 5);
    sViewsWithIds.put(R.id.tvPrivacy, 6);
  }

  public ActivityGoLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 = six id'd views plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityGoLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view type at that id; for example, slot 1 is the SrsCameraView
    // and slot 2 the AppCompatButton.
    super(bindingComponent, root, 0, (SrsCameraView) bindings[1], (AppCompatButton) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the mask and requests a rebind, so hasPendingBindings is true until the first
    // executeBindings runs.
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
