package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_add_edit_relationship that the code looks up, by id. */
public abstract class ActivityAddEditRelationshipBinding extends ViewDataBinding {
  protected ActivityAddEditRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddEditRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_relationship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEditRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddEditRelationshipBinding bind(@NonNull View view) {
    return (ActivityAddEditRelationshipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_edit_relationship);
  }
}
