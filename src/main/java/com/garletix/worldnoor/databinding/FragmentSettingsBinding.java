/*
 * Base binding for fragment_settings that exposes a back Button and seven LinearLayout rows found
 * by id, each assigned once in the constructor from what the subclass maps. Instances come from
 * the inflate overloads or from bind on an existing root, all through the default
 * DataBindingComponent.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_settings that the code looks up, by id. */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final LinearLayout llAppLanguage;

  @NonNull
  public final LinearLayout llBlockedUsers;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llCommands;

  @NonNull
  public final LinearLayout llHiddenPosts;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSecurityAndLogin;

  /**
   * The eight view parameters arrive in the order of slots 1 to 8 of the subclass's bindings
   * array, with backBtn first. Inserting a row means renumbering both the map and these
   * parameters.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, LinearLayout llAppLanguage, LinearLayout llBlockedUsers, LinearLayout llChangePassword, LinearLayout llCommands, LinearLayout llHiddenPosts, LinearLayout llPrivacy, LinearLayout llSecurityAndLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.llAppLanguage = llAppLanguage;
    this.llBlockedUsers = llBlockedUsers;
    this.llChangePassword = llChangePassword;
    this.llCommands = llCommands;
    this.llHiddenPosts = llHiddenPosts;
    this.llPrivacy = llPrivacy;
    this.llSecurityAndLogin = llSecurityAndLogin;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent;
    // otherwise it is left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // The layout id selects which binding type is created for the view.
    return (FragmentSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
  }
}
