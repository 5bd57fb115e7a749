package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** Binds the views of fragment_sign_up_gender by their ids. */
public class FragmentSignUpGenderBindingImpl extends FragmentSignUpGenderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvCustomGender, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.llPronoun, 3);
    sViewsWithIds.put(R.id.rbCustom, 4);
    sViewsWithIds.put(R.id.rbFemale, 5);
    sViewsWithIds.put(R.id.rbMale, 6);
    sViewsWithIds.put(R.id.rgGender, 7);
    sViewsWithIds.put(R.id.setCustomGender, 8);
    sViewsWithIds.put(R.id.tvPronoun, 9);
  }

  public FragmentSignUpGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSignUpGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (CheckBox) bindings[7], (View) bindings[8], (TextView) bindings[9]);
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
