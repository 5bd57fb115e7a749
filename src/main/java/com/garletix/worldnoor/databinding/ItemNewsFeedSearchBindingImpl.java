/*
 * Finds the five named views of item_news_feed_search and hands them to the parent constructor.
 * The static table sViewsWithIds maps each view id to a slot in the array that mapBindings fills,
 * with slot 0 being the root; the private constructor casts each slot to its field's type. No
 * variables or observed fields exist, so rebinding only clears the dirty flag.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of item_news_feed_search by their ids. */
public class ItemNewsFeedSearchBindingImpl extends ItemNewsFeedSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow the field order of the parent constructor; for example, R.id.tvCity goes
    // to slot 4, and bindings[4] is then cast to TextView and stored in tvCity.
    sViewsWithIds.put(R.id.btnConnect, 1);
    sViewsWithIds.put(R.id.circularImageView, 2);
    sViewsWithIds.put(R.id.clMain, 3);
    sViewsWithIds.put(R.id.tvCity, 4);
    sViewsWithIds.put(R.id.tvName, 5);
  }

  public ItemNewsFeedSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is one root plus five mapped ids; the array must have room for index 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemNewsFeedSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
