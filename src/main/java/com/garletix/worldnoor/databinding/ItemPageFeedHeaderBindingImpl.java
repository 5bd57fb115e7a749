/*
 * Wraps an inflated feed-header view tree. The public constructor walks the tree with mapBindings
 * into a 13-slot array, and the private constructor casts each slot into the typed fields of the
 * parent class. The included create-post layout occupies slot 12 as a binding of its own.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's single dirty
 * bit and then forward to that included binding, so the two are marked, queried and rebound
 * together.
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
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** Binds the views of item_page_feed_header by their ids; the root includes include_group_create_post. */
public class ItemPageFeedHeaderBindingImpl extends ItemPageFeedHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: slot 0 is the root, slots 1 to 11 are the id-mapped views below, and slot 12
    // holds the included binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include hangs directly under slot 0, the root. Its binding, built from
    // include_group_create_post, is stored in slot 12.
    sIncludes.setIncludes(0, new String[] {"include_group_create_post"}, new int[] {12}, new int[] {R.layout.include_group_create_post});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot. For example, joinBtn maps to 5, so bindings[5] is
    // what the private constructor casts to Button.
    sViewsWithIds.put(R.id.groupMemberRecycler, 1);
    sViewsWithIds.put(R.id.ivCommentVideo, 2);
    sViewsWithIds.put(R.id.ivHeader, 3);
    sViewsWithIds.put(R.id.ivSelectedCommentVideo, 4);
    sViewsWithIds.put(R.id.joinBtn, 5);
    sViewsWithIds.put(R.id.tvCommentDislikeCount, 6);
    sViewsWithIds.put(R.id.tvCommentLikeCount, 7);
    sViewsWithIds.put(R.id.tvGroupAboutDes, 8);
    sViewsWithIds.put(R.id.tvGroupPrivacy, 9);
    sViewsWithIds.put(R.id.tvGroupTitle, 10);
    sViewsWithIds.put(R.id.tvNoGroupFeed, 11);
  }

  public ItemPageFeedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemPageFeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is the local-field count given to ViewDataBinding. It is 1 here, while
    // the other bindings in this package pass 0.
    super(bindingComponent, root, 1, (RecyclerView) bindings[1], (IncludeGroupCreatePostBinding) bindings[12], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (Button) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Links the included binding to this one, so that its rebind requests are routed through this
    // binding.
    setContainedBinding(this.incHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Marking the included binding as well means a single call from outside schedules both of them
    // to rebind.
    incHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // The included binding is consulted only once this binding's own bit is clear.
    return incHeader.hasPendingBindings();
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
      mDirtyFlags = 0;
    }
    // This binding's own bit is cleared first, then the included binding's pending work runs.
    executeBindingsOn(incHeader);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 1 before any rebind,
   * and executeBindings brings it to 0.
   */
  private long mDirtyFlags = -1L;
}
