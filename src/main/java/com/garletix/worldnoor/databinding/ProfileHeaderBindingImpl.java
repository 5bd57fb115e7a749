/*
 * Finds the eleven id-bearing views of an inflated profile_header tree and hands them to the
 * parent constructor as typed fields. A static table gives each id a slot, mapBindings fills a
 * twelve-slot array from it, and the private constructor casts each slot, untags the root,
 * registers this binding and marks it dirty. No variables or observed fields exist, so rebinding
 * just clears the flag.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of profile_header by their ids. */
public class ProfileHeaderBindingImpl extends ProfileHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 is reserved for the root; the ids fill slots 1
    // through 11.
    sViewsWithIds.put(R.id.audioLanguageSpinner, 1);
    sViewsWithIds.put(R.id.comentReplyAudioLanguageSpinner, 2);
    sViewsWithIds.put(R.id.commentReplyPlayer, 3);
    sViewsWithIds.put(R.id.ivCommentReplySelectedCommentAudio, 4);
    sViewsWithIds.put(R.id.selectedCommentAudioView, 5);
    sViewsWithIds.put(R.id.selectedCommentReplyAudioView, 6);
    sViewsWithIds.put(R.id.tbAudioRecord, 7);
    sViewsWithIds.put(R.id.tbAudioRecordCommentReply, 8);
    sViewsWithIds.put(R.id.tvCommentDislikeCount, 9);
    sViewsWithIds.put(R.id.tvCommentLikeCount, 10);
    sViewsWithIds.put(R.id.viewOptions, 11);
  }

  public ProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 12 is the root slot plus the eleven mapped ids, so adding an id to the table means
    // raising this count to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its parameter type in order. For example, slot 7 holds the
    // tbAudioRecord view and is cast to CheckBox, so a view of another type under that id would
    // throw ClassCastException here.
    super(bindingComponent, root, 0, (Spinner) bindings[1], (Spinner) bindings[2], (View) bindings[3], (ImageView) bindings[4], (View) bindings[5], (View) bindings[6], (CheckBox) bindings[7], (CheckBox) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (View) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after the fields and the root tag are set, so the scheduled pass sees a complete
    // binding.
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
      // Resetting under the lock makes hasPendingBindings return false after this pass.
      mDirtyFlags = 0;
    }
  }

  /**
   * The initial -1L is replaced by 0x1L as soon as the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
}
