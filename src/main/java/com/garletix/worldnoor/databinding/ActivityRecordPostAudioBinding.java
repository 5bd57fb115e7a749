/*
 * Exposes the sixteen views of activity_record_post_audio that callers reach by id as final
 * fields. The protected constructor sets each of them once from views the concrete subclass finds
 * in the inflated tree. Callers get an instance through the inflate overloads or bind. These pass
 * the layout id and the default DataBindingComponent to ViewDataBinding and cast the result back
 * to this type.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_record_post_audio that the code looks up, by id. */
public abstract class ActivityRecordPostAudioBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelRecording;

  @NonNull
  public final Button btnPauseRecording;

  @NonNull
  public final Button btnPlayRecording;

  @NonNull
  public final Button btnStartRecording;

  @NonNull
  public final Button btnStopRecording;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llCancelRecording;

  @NonNull
  public final LinearLayout llPauseRecording;

  @NonNull
  public final LinearLayout llPlayRecording;

  @NonNull
  public final LinearLayout llStartRecording;

  @NonNull
  public final LinearLayout llStopRecording;

  @NonNull
  public final RelativeLayout rlPlayRecording;

  /**
   * Only the reference is held here; nothing in this class sets the SeekBar's range, progress or
   * listener.
   */
  @NonNull
  public final SeekBar sbAudio;

  @NonNull
  public final AppCompatTextView tvCurrentDuration;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  /**
   * Arguments arrive in alphabetical order of their ids, and the subclass must pass each view in
   * the matching position. Several parameters share the type Button, LinearLayout or
   * AppCompatTextView. A swapped argument among those still compiles but wires the wrong view to
   * the field, for example tvCurrentDuration and tvTotalDuration.
   */
  protected ActivityRecordPostAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancelRecording, Button btnPauseRecording, Button btnPlayRecording, Button btnStartRecording, Button btnStopRecording, Chronometer chronometer, AppCompatImageView ivBack, LinearLayout llCancelRecording, LinearLayout llPauseRecording, LinearLayout llPlayRecording, LinearLayout llStartRecording, LinearLayout llStopRecording, RelativeLayout rlPlayRecording, SeekBar sbAudio, AppCompatTextView tvCurrentDuration, AppCompatTextView tvTotalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelRecording = btnCancelRecording;
    this.btnPauseRecording = btnPauseRecording;
    this.btnPlayRecording = btnPlayRecording;
    this.btnStartRecording = btnStartRecording;
    this.btnStopRecording = btnStopRecording;
    this.chronometer = chronometer;
    this.ivBack = ivBack;
    this.llCancelRecording = llCancelRecording;
    this.llPauseRecording = llPauseRecording;
    this.llPlayRecording = llPlayRecording;
    this.llStartRecording = llStartRecording;
    this.llStopRecording = llStopRecording;
    this.rlPlayRecording = rlPlayRecording;
    this.sbAudio = sbAudio;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvTotalDuration = tvTotalDuration;
  }

  @NonNull
  public static ActivityRecordPostAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning. When true, the inflated root is added to root.
    // When false, a non-null root is used only for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_record_post_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordPostAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root view comes back detached and with default layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityRecordPostAudioBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_record_post_audio. The cast assumes the
    // library returns this layout's binding for that id.
    return (ActivityRecordPostAudioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_record_post_audio);
  }
}
