/*
 * Turns an inflated activity_splash tree into its binding. sViewsWithIds assigns the five layout
 * ids to slots 1 to 5, mapBindings fills a six-slot array with those views and the root at 0, and
 * the private constructor casts them to AppCompatButton or AppCompatTextView for the parent.
 * invalidateAll then marks mDirtyFlags and requests a rebind. executeBindings resets the flag
 * under synchronized(this) and sets no views.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_splash by their ids. */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.googleLoginBtn, 1);
    sViewsWithIds.put(R.id.loginTxt, 2);
    sViewsWithIds.put(R.id.registerBtn, 3);
    sViewsWithIds.put(R.id.tvIntroMsg, 4);
    sViewsWithIds.put(R.id.tvLanguage, 5);
  }

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: the highest index 5 plus slot 0 gives 6, so adding an id at index 6 would need 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // registerBtn at slot 3 must be an AppCompatButton, or the cast fails.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[2], (AppCompatButton) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so the view can be mapped back to it.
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
