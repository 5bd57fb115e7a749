/*
 * Exposes the back button and three recycler views of fragment_invite_friends as final fields,
 * which the subclass constructor assigns. Static factories inflate the layout or bind an existing
 * view, and each one uses the default binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_invite_friends that the code looks up, by id. */
public abstract class FragmentInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final RecyclerView rvInviteByEmail;

  @NonNull
  public final RecyclerView rvInviteByMessage;

  @NonNull
  public final RecyclerView rvInviteBySocialRecycler;

  /**
   * The views arrive already looked up and cast, and this constructor only stores them. The
   * argument order must therefore match the subclass call: back button, then the email, message
   * and social recyclers.
   */
  protected FragmentInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, RecyclerView rvInviteByEmail, RecyclerView rvInviteByMessage, RecyclerView rvInviteBySocialRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.rvInviteByEmail = rvInviteByEmail;
    this.rvInviteByMessage = rvInviteByMessage;
    this.rvInviteBySocialRecycler = rvInviteBySocialRecycler;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_friends, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has not been added anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentInviteFriendsBinding bind(@NonNull View view) {
    // Casts the binding found for a view inflated from fragment_invite_friends.
    return (FragmentInviteFriendsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invite_friends);
  }
}
