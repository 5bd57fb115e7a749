/*
 * Implements the activity_create_post binding by finding thirteen views by id and passing them to
 * the base constructor. mapBindings walks the root view with the id-to-slot table and fills a
 * fourteen-slot array. The private constructor casts each slot to its field type, then the root is
 * tagged with this binding and marked dirty. A single dirty bit, guarded by this object's lock, is
 * the only state; with no variables or observed fields, executeBindings just clears it.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.garletix.worldnoor.R;

/** Binds the views of activity_create_post by their ids. */
public class ActivityCreatePostBindingImpl extends ActivityCreatePostBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so the thirteen ids fill slots 1 to 13 in the order the base constructor
    // expects.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAudio, 1);
    sViewsWithIds.put(R.id.btnBackground, 2);
    sViewsWithIds.put(R.id.btnGallery, 3);
    sViewsWithIds.put(R.id.btnGif, 4);
    sViewsWithIds.put(R.id.btnGoLive, 5);
    sViewsWithIds.put(R.id.etPost, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.rvMedia, 9);
    sViewsWithIds.put(R.id.spinnerLanguage, 10);
    sViewsWithIds.put(R.id.tvPost, 11);
    sViewsWithIds.put(R.id.tvPrivacy, 12);
    sViewsWithIds.put(R.id.vpMedia, 13);
  }

  public ActivityCreatePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length: the root plus thirteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityCreatePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.spinnerLanguage maps to slot 10, which is cast to Spinner and becomes
    // spinnerLanguage; a view of another type at any slot throws ClassCastException.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatEditText) bindings[6], (AppCompatImageView) bindings[7], (ProgressBar) bindings[8], (RecyclerView) bindings[9], (Spinner) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (ViewPager) bindings[13]);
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

  /**
   * All bits are set at first; the constructor's invalidateAll leaves 0x1.
   */
  private long mDirtyFlags = -1L;
}
