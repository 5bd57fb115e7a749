/*
 * Declares the typed view fields of the item_calling layout, among them a WebRTC
 * SurfaceViewRenderer for remote video, and static factories that either inflate that layout or
 * bind an already inflated view. Every factory without a component argument fetches
 * DataBindingUtil's default component and delegates to its Object-taking overload, which calls
 * into ViewDataBinding with the layout id. ItemCallingBindingImpl supplies the actual view lookup.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

import org.webrtc.SurfaceViewRenderer;

public abstract class ItemCallingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

  @NonNull
  public final RelativeLayout rlCalls;

  @NonNull
  public final RelativeLayout rlMainCall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views arrive already found by the subclass constructor; this one only forwards the component,
   * root and observable-field count to ViewDataBinding and stores each view unchanged.
   */
  protected ItemCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUser, SurfaceViewRenderer remoteVideoView, RelativeLayout rlCalls,
      RelativeLayout rlMainCall, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.remoteVideoView = remoteVideoView;
    this.rlCalls = rlCalls;
    this.rlMainCall = rlMainCall;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallingBinding>inflateInternal(inflater, R.layout.item_calling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemCallingBinding>inflateInternal(inflater, R.layout.item_calling, null, false, component);
  }

  public static ItemCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_calling layout; the cast assumes the binding found for
    // it is of this type.
    return (ItemCallingBinding)bind(component, view, R.layout.item_calling);
  }
}
