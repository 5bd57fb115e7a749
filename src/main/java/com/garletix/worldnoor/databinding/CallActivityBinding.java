/*
 * Exposes each view of the call_activity layout that has an id as a final field, so callers reach
 * the call controls, the callee details and the participant list without searching the view tree.
 * The static inflate overloads create the views from R.layout.call_activity, and the bind
 * overloads wrap a tree that is already inflated. Both paths go through ViewDataBinding, which
 * builds a concrete subclass that locates the views and passes them to the protected constructor.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCameraOff;

  @NonNull
  public final ImageButton btnShareScreen;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CircleImageView cvCalleeView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibAddParticipant;

  @NonNull
  public final ImageButton ibAnswer;

  @NonNull
  public final ImageButton ibCameraSwitch;

  @NonNull
  public final ImageButton ibHangUp;

  @NonNull
  public final ImageButton ibMinimize;

  @NonNull
  public final ImageButton ibMute;

  @NonNull
  public final ImageButton ibSpeaker;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RippleBackground rippleAnim;

  @NonNull
  public final LinearLayout rlBottomCalls;

  @NonNull
  public final LinearLayout rlBottomOptions;

  @NonNull
  public final RelativeLayout rlCameras;

  @NonNull
  public final RelativeLayout rlMainCall;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views the subclass has already located in the inflated tree, in the fixed order of
   * this parameter list. _localFieldCount is the number of observable fields the superclass must
   * track; CallActivityBindingImpl passes 0. Many parameters share a type, for example the eight
   * ImageButtons, so two swapped arguments would still compile but wire the wrong buttons.
   */
  protected CallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCameraOff, ImageButton btnShareScreen, Chronometer chronometer,
      CircleImageView cvCalleeView, LinearLayout header, ImageButton ibAddParticipant,
      ImageButton ibAnswer, ImageButton ibCameraSwitch, ImageButton ibHangUp,
      ImageButton ibMinimize, ImageButton ibMute, ImageButton ibSpeaker,
      RecyclerView recyclerview, RippleBackground rippleAnim, LinearLayout rlBottomCalls,
      LinearLayout rlBottomOptions, RelativeLayout rlCameras, RelativeLayout rlMainCall,
      TextView tvCall, TextView tvCallStatus, TextView tvName) {
    // The superclass takes the root view and binding component first, so both are in place before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraOff = btnCameraOff;
    this.btnShareScreen = btnShareScreen;
    this.chronometer = chronometer;
    this.cvCalleeView = cvCalleeView;
    this.header = header;
    this.ibAddParticipant = ibAddParticipant;
    this.ibAnswer = ibAnswer;
    this.ibCameraSwitch = ibCameraSwitch;
    this.ibHangUp = ibHangUp;
    this.ibMinimize = ibMinimize;
    this.ibMute = ibMute;
    this.ibSpeaker = ibSpeaker;
    this.recyclerview = recyclerview;
    this.rippleAnim = rippleAnim;
    this.rlBottomCalls = rlBottomCalls;
    this.rlBottomOptions = rlBottomOptions;
    this.rlCameras = rlCameras;
    this.rlMainCall = rlMainCall;
    this.tvCall = tvCall;
    this.tvCallStatus = tvCallStatus;
    this.tvName = tvName;
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Layout attributes on the root that depend on a container are
    // therefore not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<CallActivityBinding>inflateInternal(inflater, R.layout.call_activity, null, false, component);
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root during inflation. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallActivityBinding>inflateInternal(inflater, R.layout.call_activity, root, attachToRoot, component);
  }

  public static CallActivityBinding bind(@NonNull View view) {
    // Does not inflate. The view must be the root of a tree already inflated from call_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, which is narrowed here for the layout id
    // passed.
    return (CallActivityBinding)bind(component, view, R.layout.call_activity);
  }
}
