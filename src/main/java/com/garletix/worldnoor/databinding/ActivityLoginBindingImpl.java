/*
 * Binds the login layout's views to the parent binding and keeps two text fields in step with a
 * LoginViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and copies the model's email and password into
 * the fields. User edits flow back through two listeners that call the model's setters.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.viewmodel.LoginViewModel;

/** Binds the views of activity_login by their ids; the text of etEmail, etPass is kept in both directions with the view model. */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array; slots 1 and 2, which hold the two edit texts,
    // are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnFacebook, 3);
    sViewsWithIds.put(R.id.googleLoginBtn, 4);
    sViewsWithIds.put(R.id.ivHidePassword, 5);
    sViewsWithIds.put(R.id.tvByClick, 6);
    sViewsWithIds.put(R.id.tvLanguage, 7);
    sViewsWithIds.put(R.id.tvSignUp, 8);
  }

  /**
   * Runs when the user changes the email field and writes its text into the current view model;
   * with no model set, the edit is not stored anywhere.
   */
  private final InverseBindingListener etEmailAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setEmail(TextViewBindingAdapter.getTextString(etEmail));
      }
    }
  };

  private final InverseBindingListener etPassAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setPassword(TextViewBindingAdapter.getTextString(etPass));
      }
    }
  };

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2], (AppCompatButton) bindings[4], (CheckBox) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    this.etEmail.setTag(null);
    this.etPass.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 installs the watchers in executeBindings, and it also falls inside the 0x3 mask
      // that copies the model's text, so a full invalidation redoes both.
      mDirtyFlags = 0x2L;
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
    // 3 is the id this binding uses for its view model; any other id is refused with false.
    if (3 == variableId) {
      setViewModel((LoginViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Sets only bit 0x1, so the next pass rewrites both texts from the new model and leaves the
      // installed watchers alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reads and clears the flags under the lock, so a change made while binding sets fresh bits
      // and is picked up by a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginViewModel viewModel = mViewModel;
    // Example: just after construction the flags are 0x2, so both texts are set when a model
    // exists and then the watchers are installed. After a later setViewModel the flags are 0x1, so
    // only the texts are set. A null model leaves the fields' current text.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      TextViewBindingAdapter.setText(etEmail, viewModel.getEmail());
      TextViewBindingAdapter.setText(etPass, viewModel.getPassword());
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(etEmail, null, null, null, etEmailAttrChanged);
      TextViewBindingAdapter.setTextWatcher(etPass, null, null, null, etPassAttrChanged);
    }
  }

  private long mDirtyFlags = -1L;
}
