/*
 * Concrete binding for fragment_weather. The public constructor has mapBindings collect the root
 * and nine id'd views into a ten-slot array, using the slots in sViewsWithIds. The private
 * constructor casts each slot to its widget type for the parent's fields, then tags the root and
 * requests a first rebind. There are no variables or observed fields, so the flag methods only
 * track whether a rebind is pending.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_weather by their ids. */
public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run from backBtn at 1 to tvCurrentTemp at 9 and must match the indices in the private
    // constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.closeSearchView, 2);
    sViewsWithIds.put(R.id.currentWeatherIcon, 3);
    sViewsWithIds.put(R.id.rvWeatherList, 4);
    sViewsWithIds.put(R.id.searchBtn, 5);
    sViewsWithIds.put(R.id.searchField, 6);
    sViewsWithIds.put(R.id.titleView, 7);
    sViewsWithIds.put(R.id.tvCondition, 8);
    sViewsWithIds.put(R.id.tvCurrentTemp, 9);
  }

  public FragmentWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 10 is the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the layout uses a different widget type for any id, for example a plain View for
    // searchField, the cast throws ClassCastException during construction.
    super(bindingComponent, root, 0, (Button) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (Button) bindings[5], (EditText) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so that lookups by view return this instance.
    setRootTag(root);
    // Marks the binding pending until executeBindings runs.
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
    // There are no variables, so every id returns false.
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
      // Cleared under the lock that invalidateAll uses, so a newer request sets the flag again
      // rather than being lost.
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor's invalidateAll replaces this with 1; both values are nonzero and mean
   * pending.
   */
  private long mDirtyFlags = -1L;
}
