/*
 * Concrete search binding that maps fourteen ids to slots in a bindings array and casts each slot
 * into the parent constructor. It has no variables or expressions, so its dirty flag only tracks
 * whether a pass is due, and executeBindings just clears it.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.hendraanggrian.widget.SocialAutoCompleteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_news_feed_search by their ids. */
public class ActivityNewsFeedSearchBindingImpl extends ActivityNewsFeedSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen ids map to slots 1 to 14 in declaration order. The private constructor casts the
    // same indexes, so changing a number here means changing it there too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.clearEtImg, 2);
    sViewsWithIds.put(R.id.etSearch, 3);
    sViewsWithIds.put(R.id.llSearchHeadePosts, 4);
    sViewsWithIds.put(R.id.rvSearchGroups, 5);
    sViewsWithIds.put(R.id.rvSearchPages, 6);
    sViewsWithIds.put(R.id.rvSearchPeoples, 7);
    sViewsWithIds.put(R.id.rvSearchPosts, 8);
    sViewsWithIds.put(R.id.rvSearchResults, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.tvViewMoreGroups, 11);
    sViewsWithIds.put(R.id.tvViewMorePages, 12);
    sViewsWithIds.put(R.id.tvViewMorePeoples, 13);
    sViewsWithIds.put(R.id.tvViewMorePosts, 14);
  }

  public ActivityNewsFeedSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root at 0 plus the fourteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityNewsFeedSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indexes 1 to 14 are cast in the parent's parameter order; the 0 means no fields are
    // observed.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (SocialAutoCompleteTextView) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (RecyclerView) bindings[9], (Toolbar) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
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
      // Returns true while any flag bit is set; the flag is read under the lock, and the false
      // case is returned after leaving it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
    synchronized (this) {
      // Only zeroes the flags under the lock, without copying them first, because no binding step
      // would read the copy.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at -1 until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;
}
