/*
 * Abstract holder for the go-live layout, with a yasea SrsCameraView, a go-live button, a
 * camera-switch image and three text views, all as final fields. The constructor stores them in
 * parameter order. The static inflate and bind methods hand R.layout.activity_go_live and the
 * default component to the data binding library to get a binding instance.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;
import net.ossrs.yasea.SrsCameraView;

/** The views of R.layout.activity_go_live that the code looks up, by id. */
public abstract class ActivityGoLiveBinding extends ViewDataBinding {
  @NonNull
  public final SrsCameraView cameraView;

  @NonNull
  public final AppCompatButton goLiveBtn;

  @NonNull
  public final AppCompatImageView switchCameraBtn;

  @NonNull
  public final AppCompatTextView tvCurrentLang;

  @NonNull
  public final AppCompatTextView tvLiveStatus;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  /**
   * A subclass must pass the six views in exactly this order; its bindings array slots 1 to 6 line
   * up with these parameters.
   */
  protected ActivityGoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, SrsCameraView cameraView, AppCompatButton goLiveBtn, AppCompatImageView switchCameraBtn, AppCompatTextView tvCurrentLang, AppCompatTextView tvLiveStatus, AppCompatTextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.goLiveBtn = goLiveBtn;
    this.switchCameraBtn = switchCameraBtn;
    this.tvCurrentLang = tvCurrentLang;
    this.tvLiveStatus = tvLiveStatus;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActivityGoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has set one, and that null
    // is passed on as is.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_go_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false mean the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityGoLiveBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_go_live layout, since the result is cast
    // to this type.
    return (ActivityGoLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_go_live);
  }
}
