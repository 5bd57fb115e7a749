/*
 * Fills the sixteen view fields of the record audio binding. mapBindings walks the root once into
 * a 17-slot array using the id table built in the static block. The private constructor then casts
 * slots 1 to 16 into the base constructor's parameters. The dirty flag, guarded by this object's
 * lock, is set by invalidateAll and cleared by executeBindings. With no variables or observed
 * fields, a rebind touches no views.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of activity_record_post_audio by their ids. */
public class ActivityRecordPostAudioBindingImpl extends ActivityRecordPostAudioBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets the slot its view takes in the bindings array. Slot 0 is the root, so ids start
    // at 1, and the highest slot, 16, is one below the count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCancelRecording, 1);
    sViewsWithIds.put(R.id.btnPauseRecording, 2);
    sViewsWithIds.put(R.id.btnPlayRecording, 3);
    sViewsWithIds.put(R.id.btnStartRecording, 4);
    sViewsWithIds.put(R.id.btnStopRecording, 5);
    sViewsWithIds.put(R.id.chronometer, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.llCancelRecording, 8);
    sViewsWithIds.put(R.id.llPauseRecording, 9);
    sViewsWithIds.put(R.id.llPlayRecording, 10);
    sViewsWithIds.put(R.id.llStartRecording, 11);
    sViewsWithIds.put(R.id.llStopRecording, 12);
    sViewsWithIds.put(R.id.rlPlayRecording, 13);
    sViewsWithIds.put(R.id.sbAudio, 14);
    sViewsWithIds.put(R.id.tvCurrentDuration, 15);
    sViewsWithIds.put(R.id.tvTotalDuration, 16);
  }

  public ActivityRecordPostAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root plus sixteen views looked up by id. Adding an id to the table needs this
    // count raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityRecordPostAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout. For example, slot 6 is cast to
    // Chronometer, so a different view under R.id.chronometer throws ClassCastException here.
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4], (Button) bindings[5], (Chronometer) bindings[6], (AppCompatImageView) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (RelativeLayout) bindings[13], (SeekBar) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16]);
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
