/*
 * Base binding for activity_select_group_convo_members, exposing its member list, save button and
 * title as final fields that a subclass sets once. The static inflate methods create the layout
 * together with its binding, and bind attaches one to an existing root, each going through the
 * default DataBindingComponent. Callers then reach the views through these fields rather than by
 * id lookups.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_select_group_convo_members that the code looks up, by id. */
public abstract class ActivitySelectGroupConvoMembersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order rvMembers, saveBtn, tvTitle matches slots 1 to 3 cast by the subclass.
   */
  protected ActivitySelectGroupConvoMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMembers, TextView saveBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMembers = rvMembers;
    this.saveBtn = saveBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectGroupConvoMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_group_convo_members, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectGroupConvoMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectGroupConvoMembersBinding bind(@NonNull View view) {
    return (ActivitySelectGroupConvoMembersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_group_convo_members);
  }
}
