/*
 * Concrete binding for fragment_video_clip_by_section. The public constructor collects the root
 * and eleven id'd views into a twelve-slot array, using the slot numbers in sViewsWithIds. The
 * private constructor casts each slot to its widget type and hands it to the parent's fields.
 * There are no variables or observed fields, so the remaining methods only set, report and clear a
 * single dirty flag around an empty rebind.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_video_clip_by_section by their ids. */
public class FragmentVideoClipBySectionBindingImpl extends FragmentVideoClipBySectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the array slot that the private constructor reads for that id; slot 0 is
    // reserved for the root.
    sViewsWithIds.put(R.id.addNewBtn, 1);
    sViewsWithIds.put(R.id.allProgress, 2);
    sViewsWithIds.put(R.id.allStoriesRecyclerView, 3);
    sViewsWithIds.put(R.id.backBtn, 4);
    sViewsWithIds.put(R.id.contactsProgress, 5);
    sViewsWithIds.put(R.id.contactsRecyclerView, 6);
    sViewsWithIds.put(R.id.ivNoContactsFound, 7);
    sViewsWithIds.put(R.id.tvAllStoriesFound, 8);
    sViewsWithIds.put(R.id.yourProgress, 9);
    sViewsWithIds.put(R.id.yourVideosNotFound, 10);
    sViewsWithIds.put(R.id.yourVideosRecyclerView, 11);
  }

  public FragmentVideoClipBySectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 12 is the root plus the eleven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentVideoClipBySectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget type used for that id in the layout; a mismatch throws
    // ClassCastException while the binding is being built.
    super(bindingComponent, root, 0, (Button) bindings[1], (ProgressBar) bindings[2], (RecyclerView) bindings[3], (Button) bindings[4], (ProgressBar) bindings[5], (RecyclerView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ProgressBar) bindings[9], (View) bindings[10], (RecyclerView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so that later lookups from the view, such as the static
    // bind, can find it.
    setRootTag(root);
    // Marks the binding as pending and schedules executeBindings for the next rebind.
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
    // The layout declares no variables, so every id is refused; returning false tells the caller
    // that nothing was set.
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
      // Resetting the flag under the lock keeps a rebind requested during this call from being
      // lost.
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor's invalidateAll replaces this value with 1; both values count as pending.
   */
  private long mDirtyFlags = -1L;
}
