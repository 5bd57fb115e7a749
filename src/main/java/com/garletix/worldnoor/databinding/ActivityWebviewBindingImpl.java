/*
 * Concrete binding for activity_webview: mapBindings fills a four-slot array, with the root in
 * slot 0 and the progress bar, toolbar and web view in slots 1 to 3. The constructor casts those
 * slots and gives them to the superclass. There are no includes or variables. The dirty-flag word
 * is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, always under
 * this object's lock.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import com.garletix.worldnoor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds the views of activity_webview by their ids. */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array.
    sViewsWithIds = new SparseIntArray();
    // The progress bar fills slot 1, the toolbar slot 2 and the web view slot 3.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the slot the id map gave it, or the constructor throws
    // ClassCastException.
    super(bindingComponent, root, 0, (ProgressBar) bindings[1], (Toolbar) bindings[2], (WebView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so a later bind on it can find it.
    setRootTag(root);
    // Marks the binding dirty and schedules its first bind.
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
      // True from construction until the first executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists to change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reads and clears the flags under one lock, so an invalidateAll in between is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Holds every bit set only until invalidateAll in the constructor sets 0x1.
   */
  private long mDirtyFlags = -1L;
}
