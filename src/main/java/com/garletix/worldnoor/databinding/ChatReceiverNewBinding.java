/*
 * Inflates the chat_receiver_new layout, or binds a view already inflated from it, and returns it
 * as this binding type. The layout exposes no views or variables here, so callers reach its
 * content only through the root view.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.chat_receiver_new that the code looks up, by id. */
public abstract class ChatReceiverNewBinding extends ViewDataBinding {
  protected ChatReceiverNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the view
   * itself.
   */
  @NonNull
  public static ChatReceiverNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_receiver_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatReceiverNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Because there is no parent, the inflater ignores the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  public static ChatReceiverNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from chat_receiver_new and casts the new binding to this type.
    return (ChatReceiverNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_receiver_new);
  }
}
