/*
 * Data binding base for activity_add_edit_family. It holds six final view references that the
 * subclass constructor passes in after the views have been found by id, and it offers static
 * inflate and bind methods that go through DataBindingUtil's default component. Callers reach the
 * views as fields instead of calling findViewById.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_add_edit_family that the code looks up, by id. */
public abstract class ActivityAddEditFamilyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrivacy;

  @NonNull
  public final EditText etRelation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected ActivityAddEditFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText etName, EditText etPrivacy, EditText etRelation, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
    this.etPrivacy = etPrivacy;
    this.etRelation = etRelation;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddEditFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id,
    // cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_family, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEditFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the root itself, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  public static ActivityAddEditFamilyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component. The cast assumes the view came
    // from activity_add_edit_family.
    return (ActivityAddEditFamilyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_edit_family);
  }
}
