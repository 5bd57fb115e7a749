/*
 * Gives typed access to the fourteen identified views of layout fragment_group_detail: three
 * Button fields, two EditText fields, two ImageView fields, a ProgressBar, the rvGroupMembers
 * list, the switchMute SwitchCompat and four TextView fields. Static factories inflate the layout
 * or bind an existing tree inflated from it. Every path goes through ViewDataBinding with the
 * default DataBindingComponent, and FragmentGroupDetailBindingImpl fills the final fields through
 * the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_group_detail that the code looks up, by id. */
public abstract class FragmentGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button btnEditGroupName;

  @NonNull
  public final EditText editGroupNameLayout;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView ivEditGroupImage;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final Button leaveGroupBtn;

  @NonNull
  public final TextView lvAddParticipants;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGroupMembers;

  @NonNull
  public final TextView saveGroupName;

  /**
   * switchMute is a SwitchCompat, which extends CompoundButton, so its checked state is read and
   * set the same way as any compound button.
   */
  @NonNull
  public final SwitchCompat switchMute;

  @NonNull
  public final TextView tvGroupNameDetail;

  @NonNull
  public final TextView tvGroupParticipants;

  /**
   * The fourteen view parameters must arrive in this declared order.
   * FragmentGroupDetailBindingImpl passes them by array slot, so reordering here without
   * reordering the casts there would either swap views of the same type silently or fail on a
   * cast.
   */
  protected FragmentGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, Button btnEditGroupName, EditText editGroupNameLayout, EditText etGroupName, ImageView ivEditGroupImage, ImageView ivGroup, Button leaveGroupBtn, TextView lvAddParticipants, ProgressBar progressBar, RecyclerView rvGroupMembers, TextView saveGroupName, SwitchCompat switchMute, TextView tvGroupNameDetail, TextView tvGroupParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnEditGroupName = btnEditGroupName;
    this.editGroupNameLayout = editGroupNameLayout;
    this.etGroupName = etGroupName;
    this.ivEditGroupImage = ivEditGroupImage;
    this.ivGroup = ivGroup;
    this.leaveGroupBtn = leaveGroupBtn;
    this.lvAddParticipants = lvAddParticipants;
    this.progressBar = progressBar;
    this.rvGroupMembers = rvGroupMembers;
    this.saveGroupName = saveGroupName;
    this.switchMute = switchMute;
    this.tvGroupNameDetail = tvGroupNameDetail;
    this.tvGroupParticipants = tvGroupParticipants;
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params resolve against it even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupDetailBinding bind(@NonNull View view) {
    return (FragmentGroupDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_group_detail);
  }
}
