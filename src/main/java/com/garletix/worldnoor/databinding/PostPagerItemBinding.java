/*
 * Declares the typed view fields of the post pager item layout and static factories that create
 * the binding, either by inflating that layout or by binding an existing view. Every factory ends
 * in a ViewDataBinding call with R.layout.post_pager_item, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public abstract class PostPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coverLayer;

  @NonNull
  public final View incAttachment;

  @NonNull
  public final View incAudio;

  @NonNull
  public final View incAudioSingle;

  @NonNull
  public final View incImage;

  @NonNull
  public final View incVideo;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Stores the eight views passed by the subclass. PostPagerItemBindingImpl passes the root view
   * as parent and the other seven from their mapped slots.
   */
  protected PostPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coverLayer, View incAttachment, View incAudio, View incAudioSingle, View incImage,
      View incVideo, ConstraintLayout linearLayout4, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLayer = coverLayer;
    this.incAttachment = incAttachment;
    this.incAudio = incAudio;
    this.incAudioSingle = incAudioSingle;
    this.incImage = incImage;
    this.incVideo = incVideo;
    this.linearLayout4 = linearLayout4;
    this.parent = parent;
  }

  /**
   * The inflated layout is added to root only when attachToRoot is true; root may be null, in
   * which case nothing is attached.
   */
  @NonNull
  public static PostPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostPagerItemBinding>inflateInternal(inflater, R.layout.post_pager_item, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false, so the caller must add the returned
   * binding's root view to a hierarchy itself.
   */
  @NonNull
  public static PostPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostPagerItemBinding>inflateInternal(inflater, R.layout.post_pager_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated post_pager_item layout; the result of the inherited
   * bind is cast to this type.
   */
  public static PostPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostPagerItemBinding)bind(component, view, R.layout.post_pager_item);
  }
}
