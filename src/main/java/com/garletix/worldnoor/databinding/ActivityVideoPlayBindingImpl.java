/*
 * Concrete binding for activity_video_play: a four-slot array holds the root, the included
 * activity_feed_full_screen binding, a JCVideoPlayerStandard and one more view. That last view is
 * wrapped in a new LayoutVideoPlayBinding before it reaches the superclass. Only the full-screen
 * include is registered as a child, so invalidation, pending checks and execution pass on to it
 * alone.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_video_play by their ids. */
public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root, one include and two views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include goes to slot 1, which the constructor casts to ActivityFeedFullScreenBinding.
    sIncludes.setIncludes(0, new String[] {"activity_feed_full_screen"}, new int[] {1}, new int[] {R.layout.activity_feed_full_screen});
    // Slots 2 and 3 are filled by id: ivSelectedCommentVideo and viewForVideoPlay.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSelectedCommentVideo, 2);
    sViewsWithIds.put(R.id.viewForVideoPlay, 3);
  }

  public ActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] gets a new LayoutVideoPlayBinding created here, not a binding found by
    // mapBindings, and it is never registered as a child.
    super(bindingComponent, root, 0, (ActivityFeedFullScreenBinding) bindings[1], (JCVideoPlayerStandard) bindings[2], new LayoutVideoPlayBinding((View) bindings[3]));
    ((View) bindings[0]).setTag(null);
    // Only the full-screen include becomes a child whose rebinding follows this one.
    setContainedBinding(this.includeFullScreen);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses flag value 0x2 rather than 0x1; any non-zero value counts as pending.
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so one call refreshes both bindings.
    includeFullScreen.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included full-screen binding also counts as pending here.
    if (includeFullScreen.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // No expressions are bound locally; the included full-screen binding's pending work is run.
    executeBindingsOn(includeFullScreen);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x2.
   */
  private long mDirtyFlags = -1L;
}
