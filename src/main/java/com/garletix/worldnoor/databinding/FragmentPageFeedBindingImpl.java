/*
 * Builds the feed binding from a ten-slot array: slot 0 is the root, slot 1 a view that hosts
 * translation_bar, slots 2 and 3 the two included bindings, and slots 4 to 9 the id-bound views.
 * Both included bindings are registered as contained. Invalidation, pending checks, lifecycle
 * owner and execution are each forwarded to both of them, so the feed acts as one unit.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_page_feed by their ids; the root includes bottom_sheet_react_list, slot 1 includes translation_bar. */
public class FragmentPageFeedBindingImpl extends FragmentPageFeedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in all, matching the array size passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Slot 0, the root, includes bottom_sheet_react_list, whose binding lands in slot 3.
    sIncludes.setIncludes(0, new String[] {"bottom_sheet_react_list"}, new int[] {3}, new int[] {R.layout.bottom_sheet_react_list});
    // Slot 1 includes translation_bar into slot 2; slot 1 itself gets no field.
    sIncludes.setIncludes(1, new String[] {"translation_bar"}, new int[] {2}, new int[] {R.layout.translation_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 4);
    sViewsWithIds.put(R.id.llMain, 5);
    sViewsWithIds.put(R.id.rvFeed, 6);
    sViewsWithIds.put(R.id.shimmerMain, 7);
    sViewsWithIds.put(R.id.srList, 8);
    sViewsWithIds.put(R.id.tvNoGroupFeed, 9);
  }

  public FragmentPageFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentPageFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (Button) bindings[4], (BottomSheetReactListBinding) bindings[3], (TranslationBarBinding) bindings[2], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (ShimmerFrameLayout) bindings[7], (SwipeRefreshLayout) bindings[8], (TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    // Marks each included binding as owned by this one, so their rebind requests go through this
    // binding.
    setContainedBinding(this.incBottomSheet);
    setContainedBinding(this.incTranslationBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The children are marked dirty before requestRebind, so the next pass reaches them through
    // executeBindingsOn.
    incTranslationBar.invalidateAll();
    incBottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A child with pending work also counts, even when this binding's own flag is clear.
      if (mDirtyFlags != 0) return true;
    }
    return incTranslationBar.hasPendingBindings() || incBottomSheet.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both children get the same owner as this binding.
    incTranslationBar.setLifecycleOwner(lifecycleOwner);
    incBottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings in this same pass, translation bar first.
    executeBindingsOn(incTranslationBar);
    executeBindingsOn(incBottomSheet);
  }

  private long mDirtyFlags = -1L;
}
