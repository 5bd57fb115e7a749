/*
 * Holds nine views of a sent audio chat row as final fields, with a play button, progress bar,
 * seek bar, duration and time texts, and supplies inflate and bind factories for
 * item_chat_audio_sent. Unlike the received row it has no sender name field. Each factory lacking
 * a component reads DataBindingUtil's default one and forwards to its Object-taking overload,
 * which works through ViewDataBinding.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public abstract class ItemChatAudioSentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar pbAudio;

  @NonNull
  public final AppCompatSeekBar sbAudio;

  @NonNull
  public final ImageView senderImage;

  /**
   * The row's root; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout sentAudioMain;

  @NonNull
  public final AppCompatButton tbPlay;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvShowTranslated;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass the nine views by position, so this parameter list and the subclass call have
   * to change together.
   */
  protected ItemChatAudioSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ProgressBar pbAudio, AppCompatSeekBar sbAudio,
      ImageView senderImage, ConstraintLayout sentAudioMain, AppCompatButton tbPlay,
      AppCompatTextView tvDuration, TextView tvShowTranslated, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.pbAudio = pbAudio;
    this.sbAudio = sbAudio;
    this.senderImage = senderImage;
    this.sentAudioMain = sentAudioMain;
    this.tbPlay = tbPlay;
    this.tvDuration = tvDuration;
    this.tvShowTranslated = tvShowTranslated;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatAudioSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatAudioSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioSentBinding>inflateInternal(inflater, R.layout.item_chat_audio_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatAudioSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatAudioSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned row.
    return ViewDataBinding.<ItemChatAudioSentBinding>inflateInternal(inflater, R.layout.item_chat_audio_sent, null, false, component);
  }

  public static ItemChatAudioSentBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be the root of an item_chat_audio_sent
    // layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChatAudioSentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatAudioSentBinding)bind(component, view, R.layout.item_chat_audio_sent);
  }
}
