/*
 * Data binding base for activity_add_edit_relationship. It exposes seven views as final fields
 * assigned once in the constructor: a save button, four edit texts for date, partner, privacy and
 * status, a back image and a title. The static inflate and bind methods resolve the concrete
 * binding through DataBindingUtil's default component.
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

/** The views of R.layout.activity_add_edit_relationship that the code looks up, by id. */
public abstract class ActivityAddEditRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etPartner;

  @NonNull
  public final EditText etPrivacy;

  @NonNull
  public final EditText etStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in field order, sorted by id. Several are EditTexts, so swapping two of them
   * would still compile but would bind the wrong views.
   */
  protected ActivityAddEditRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText etDate, EditText etPartner, EditText etPrivacy, EditText etStatus, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etDate = etDate;
    this.etPartner = etPartner;
    this.etPrivacy = etPrivacy;
    this.etStatus = etStatus;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddEditRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding registered for this layout id, cast to this type. Pass attachToRoot
    // false when root is given only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_relationship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEditRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityAddEditRelationshipBinding bind(@NonNull View view) {
    // Uses the default component. The cast holds only for a view inflated from
    // activity_add_edit_relationship.
    return (ActivityAddEditRelationshipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_edit_relationship);
  }
}
