/*
 * Exposes ten views of a received audio chat row as final fields, including a play button,
 * progress bar, seek bar and duration text. It offers factories that inflate
 * item_chat_audio_received or bind an existing view of it. The overloads without a component fill
 * in DataBindingUtil's default component and forward to the versions taking Object, which do the
 * actual inflate or bind through ViewDataBinding.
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

public abstract class ItemChatAudioReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar pbAudio;

  /**
   * The root of the row; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout receivedAudioMain;

  @NonNull
  public final AppCompatSeekBar sbAudio;

  @NonNull
  public final ImageView senderImage;

  @NonNull
  public final AppCompatButton tbPlay;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowTranslated;

  @NonNull
  public final TextView tvTime;

  /**
   * Assignment order here does not matter, but argument order does: the subclass passes views
   * positionally, so adding a parameter means updating its call too.
   */
  protected ItemChatAudioReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ProgressBar pbAudio,
      ConstraintLayout receivedAudioMain, AppCompatSeekBar sbAudio, ImageView senderImage,
      AppCompatButton tbPlay, AppCompatTextView tvDuration, TextView tvName,
      TextView tvShowTranslated, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.pbAudio = pbAudio;
    this.receivedAudioMain = receivedAudioMain;
    this.sbAudio = sbAudio;
    this.senderImage = senderImage;
    this.tbPlay = tbPlay;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvShowTranslated = tvShowTranslated;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatAudioReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the overload below then inflates
    // item_chat_audio_received into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatAudioReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioReceivedBinding>inflateInternal(inflater, R.layout.item_chat_audio_received, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatAudioReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatAudioReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the row comes back detached, and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ItemChatAudioReceivedBinding>inflateInternal(inflater, R.layout.item_chat_audio_received, null, false, component);
  }

  public static ItemChatAudioReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChatAudioReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_chat_audio_received layout for this cast to
    // hold.
    return (ItemChatAudioReceivedBinding)bind(component, view, R.layout.item_chat_audio_received);
  }
}
