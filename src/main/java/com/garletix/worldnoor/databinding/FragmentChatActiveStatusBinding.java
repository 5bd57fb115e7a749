/*
 * Exposes the fragment_chat_active_status layout as a binding that holds its activeStatusText
 * TextView and imgBack ImageView. The inflate methods inflate the layout, and bind wraps a view
 * that is already inflated. In both cases the base class returns the concrete subclass, whose
 * constructor fills the two final fields.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_chat_active_status that the code looks up, by id. */
public abstract class FragmentChatActiveStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeStatusText;

  @NonNull
  public final ImageView imgBack;

  /**
   * Both views arrive already cast from the subclass's bindings array; this constructor only
   * stores them.
   */
  protected FragmentChatActiveStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activeStatusText, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeStatusText = activeStatusText;
    this.imgBack = imgBack;
  }

  @NonNull
  public static FragmentChatActiveStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_active_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not attached to anything.
   */
  @NonNull
  public static FragmentChatActiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the same default component as both inflate methods, so bound and inflated instances are
   * built alike.
   */
  public static FragmentChatActiveStatusBinding bind(@NonNull View view) {
    return (FragmentChatActiveStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_active_status);
  }
}
