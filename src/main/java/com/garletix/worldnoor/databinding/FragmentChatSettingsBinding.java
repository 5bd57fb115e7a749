/*
 * Exposes the fragment_chat_settings layout's views as typed fields and gives static factories
 * that inflate the layout or bind an existing view. Inflation passes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with
 * DataBindingUtil's default component. The layout id decides which concrete binding is built and
 * then cast to this type.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_chat_settings that the code looks up, by id. */
public abstract class FragmentChatSettingsBinding extends ViewDataBinding {
  /**
   * The back image and four settings row containers are each stored once by the constructor.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llActiveStatus;

  @NonNull
  public final LinearLayout llArchiveThread;

  @NonNull
  public final LinearLayout llBlockedAccounts;

  @NonNull
  public final LinearLayout llMessageRequests;

  /**
   * Subclasses pass the views in parameter order; swapping two LinearLayout arguments would
   * compile but bind the wrong rows.
   */
  protected FragmentChatSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, LinearLayout llActiveStatus, LinearLayout llArchiveThread, LinearLayout llBlockedAccounts, LinearLayout llMessageRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llActiveStatus = llActiveStatus;
    this.llArchiveThread = llArchiveThread;
    this.llBlockedAccounts = llBlockedAccounts;
    this.llMessageRequests = llMessageRequests;
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding built for its id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatSettingsBinding bind(@NonNull View view) {
    return (FragmentChatSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_settings);
  }
}
