/*
 * Gives typed access to six views of the fragment_create_group layout, among them the group name
 * field, group image and member list, along with the static inflate and bind factories. Both
 * factories use DataBindingUtil's default component and the fragment_create_group layout id. That
 * id decides the concrete binding, which is returned cast to this type.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_create_group that the code looks up, by id. */
public abstract class FragmentCreateGroupBinding extends ViewDataBinding {
  /**
   * backBtn, ivGroupImage and ivNext are all ImageViews, so only argument position keeps them
   * apart.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView ivGroupImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView rvSelectedMembers;

  @NonNull
  public final TextView saveBtn;

  /**
   * Values are stored in parameter order, so subclasses must pass views in that order.
   */
  protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, EditText etGroupName, ImageView ivGroupImage, ImageView ivNext, RecyclerView rvSelectedMembers, TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.etGroupName = etGroupName;
    this.ivGroupImage = ivGroupImage;
    this.ivNext = ivNext;
    this.rvSelectedMembers = rvSelectedMembers;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static FragmentCreateGroupBinding bind(@NonNull View view) {
    return (FragmentCreateGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_group);
  }
}
