/*
 * Builds the privacy binding from an eleven-slot array: slot 0 is the root, which includes
 * item_privacy_option five times into slots 4 to 8, and the other slots hold views found by id.
 * The five included bindings are registered as contained. Invalidation, pending checks and
 * execution here touch only this binding's own flag.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_privacy by their ids. */
public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots, matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The same layout is included five times, so each include gets its own binding and slot.
    sIncludes.setIncludes(0, new String[] {"item_privacy_option", "item_privacy_option", "item_privacy_option", "item_privacy_option", "item_privacy_option"}, new int[] {4, 5, 6, 7, 8}, new int[] {R.layout.item_privacy_option, R.layout.item_privacy_option, R.layout.item_privacy_option, R.layout.item_privacy_option, R.layout.item_privacy_option});
    sViewsWithIds = new SparseIntArray();
    // The id slots are 1 to 3 and 9 to 10; slots 4 to 8 are taken by the includes, so the
    // numbering skips.
    sViewsWithIds.put(R.id.appBarLayout2, 1);
    sViewsWithIds.put(R.id.backBtn, 2);
    sViewsWithIds.put(R.id.llPrivacyOptions, 3);
    sViewsWithIds.put(R.id.rlProgressBar, 9);
    sViewsWithIds.put(R.id.searchBtn, 10);
  }

  public FragmentPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in slot order: slots 1 to 3, the five included bindings from 4 to 8, then 9 and
    // 10. All five includes share one type, so position alone decides which field receives which
    // binding.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[3], (ItemPrivacyOptionBinding) bindings[4], (ItemPrivacyOptionBinding) bindings[5], (ItemPrivacyOptionBinding) bindings[6], (ItemPrivacyOptionBinding) bindings[7], (ItemPrivacyOptionBinding) bindings[8], (RelativeLayout) bindings[9], (AppCompatImageView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Registers each included binding as contained by this one.
    setContainedBinding(this.privacyEmail);
    setContainedBinding(this.privacyFriendRequests);
    setContainedBinding(this.privacyFriendsList);
    setContainedBinding(this.privacyPhoneNumber);
    setContainedBinding(this.privacyPosts);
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
      // Reports only this binding's own flag; the included bindings are not consulted.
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
