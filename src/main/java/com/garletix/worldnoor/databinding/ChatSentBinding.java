/*
 * Inflates the chat_sent layout or binds an existing view of it, returning this binding type. No
 * child views or variables are exposed, so only the root view is reachable.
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

/** The views of R.layout.chat_sent that the code looks up, by id. */
public abstract class ChatSentBinding extends ViewDataBinding {
  protected ChatSentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root with attachToRoot false only shapes the layout params; the caller adds the
   * view.
   */
  @NonNull
  public static ChatSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_sent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater drops the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  public static ChatSentBinding bind(@NonNull View view) {
    // Creates a binding for a view that was inflated from chat_sent and casts it to this type.
    return (ChatSentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_sent);
  }
}
