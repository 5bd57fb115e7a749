/*
 * Maps the inflated hidden news feed layout onto its binding, including the nested translation
 * bar. mapBindings builds an 8-slot array: slots 1 to 6 hold views found by id, and slot 7 holds
 * the included layout's own binding. The constructor casts each slot into the superclass fields,
 * links the included binding as a child and tags the root. It then schedules a rebind that only
 * clears the dirty flags.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_hidden_news_feed by their ids. */
public class FragmentHiddenNewsFeedBindingImpl extends FragmentHiddenNewsFeedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Registers one include under the root entry (index 0). The element tagged translation_bar is
    // bound with R.layout.translation_bar, and its binding is stored in slot 7, just past the six
    // id slots.
    sIncludes.setIncludes(0, new String[] {"translation_bar"}, new int[] {7}, new int[] {R.layout.translation_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.llMain, 2);
    sViewsWithIds.put(R.id.rvFeed, 3);
    sViewsWithIds.put(R.id.shimmerMain, 4);
    sViewsWithIds.put(R.id.srList, 5);
    sViewsWithIds.put(R.id.tvNoGroupFeed, 6);
  }

  public FragmentHiddenNewsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0, the six id-mapped views at 1 to 6, and the included binding at
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentHiddenNewsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (TranslationBarBinding) bindings[7], (LinearLayout) bindings[2], (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[4], (SwipeRefreshLayout) bindings[5], (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Makes this binding the container of the translation bar binding, so the child's rebind
    // requests are routed through this one.
    setContainedBinding(this.incTranslationBar);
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

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to the single flag.
   */
  private long mDirtyFlags = -1L;
}
