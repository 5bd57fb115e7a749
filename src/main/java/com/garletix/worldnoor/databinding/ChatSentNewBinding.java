/*
 * Inflates the chat_sent_new layout or binds an existing view of it, returning this binding type.
 * No child views or variables are exposed, so callers work with the root view alone.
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

/** The views of R.layout.chat_sent_new that the code looks up, by id. */
public abstract class ChatSentNewBinding extends ViewDataBinding {
  protected ChatSentNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is false, root is used only for layout params and the caller must add the
   * view.
   */
  @NonNull
  public static ChatSentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_sent_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatSentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes the inflater ignore the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  public static ChatSentNewBinding bind(@NonNull View view) {
    // Binds a view already inflated from chat_sent_new and casts the result to this type.
    return (ChatSentNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_sent_new);
  }
}
