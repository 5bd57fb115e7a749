/*
 * Abstract holder for the group-detail layout, exposing thirteen views as final fields: image
 * views, an EditText, text views, a ProgressBar, a RecyclerView and a platform Switch. The
 * constructor assigns them in parameter order. Code gets an instance from the inflate overloads or
 * bind, which pass R.layout.activity_group_detail and the default component to the data binding
 * library. The fields are final, so a caller can keep references to them for the binding's
 * lifetime.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_group_detail that the code looks up, by id. */
public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnEditGroupName;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView ivEditGroupImage;

  @NonNull
  public final ImageView ivGroupImage;

  @NonNull
  public final TextView leaveGroupBtn;

  @NonNull
  public final TextView lvAddParticipants;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGroupMembers;

  @NonNull
  public final TextView saveGroupName;

  /**
   * Typed as android.widget.Switch, so listeners and casts must use that class and not an
   * AppCompat or Material switch.
   */
  @NonNull
  public final Switch swMuteNotifications;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMembersCount;

  /**
   * The thirteen views arrive in alphabetical id order, which the subclass mirrors in its slot
   * numbers 1 to 13.
   */
  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, ImageView btnEditGroupName, EditText etGroupName, ImageView ivEditGroupImage, ImageView ivGroupImage, TextView leaveGroupBtn, TextView lvAddParticipants, ProgressBar progressBar, RecyclerView rvGroupMembers, TextView saveGroupName, Switch swMuteNotifications, TextView tvGroupName, TextView tvMembersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnEditGroupName = btnEditGroupName;
    this.etGroupName = etGroupName;
    this.ivEditGroupImage = ivEditGroupImage;
    this.ivGroupImage = ivGroupImage;
    this.leaveGroupBtn = leaveGroupBtn;
    this.lvAddParticipants = lvAddParticipants;
    this.progressBar = progressBar;
    this.rvGroupMembers = rvGroupMembers;
    this.saveGroupName = saveGroupName;
    this.swMuteNotifications = swMuteNotifications;
    this.tvGroupName = tvGroupName;
    this.tvMembersCount = tvMembersCount;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed; inflateInternal takes it as given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return a detached tree.
    return inflate(inflater, null, false);
  }

  public static ActivityGroupDetailBinding bind(@NonNull View view) {
    return (ActivityGroupDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_group_detail);
  }
}
