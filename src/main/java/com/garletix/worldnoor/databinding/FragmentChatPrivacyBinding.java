/*
 * Describes the views of the fragment_chat_privacy layout as typed fields and offers the static
 * ways to get a binding for it. Both inflate overloads go through ViewDataBinding.inflateInternal
 * with DataBindingUtil's default component, and bind wraps a view inflated elsewhere. In each case
 * the concrete subclass hands the views to the protected constructor, which stores them once.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_chat_privacy that the code looks up, by id. */
public abstract class FragmentChatPrivacyBinding extends ViewDataBinding {
  /**
   * The back image is followed by four row containers, each assigned once in the constructor.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlBlockedAccounts;

  @NonNull
  public final RelativeLayout rlMessageBackup;

  @NonNull
  public final RelativeLayout rlMessageRequestsDeliver;

  @NonNull
  public final RelativeLayout rlMessageTurnOff;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected FragmentChatPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlBlockedAccounts, RelativeLayout rlMessageBackup, RelativeLayout rlMessageRequestsDeliver, RelativeLayout rlMessageTurnOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlBlockedAccounts = rlBlockedAccounts;
    this.rlMessageBackup = rlMessageBackup;
    this.rlMessageRequestsDeliver = rlMessageRequestsDeliver;
    this.rlMessageTurnOff = rlMessageTurnOff;
  }

  @NonNull
  public static FragmentChatPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached, and the root's layout_*
    // attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentChatPrivacyBinding bind(@NonNull View view) {
    return (FragmentChatPrivacyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_privacy);
  }
}
