/*
 * Provides the item_reply_sent_audio binding type. The inflate overloads build the layout's views
 * and binding in one step, and bind attaches a binding to a view tree from the same layout. No
 * child views are exposed, so the root is the only handle.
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

/** The views of R.layout.item_reply_sent_audio that the code looks up, by id. */
public abstract class ItemReplySentAudioBinding extends ViewDataBinding {
  /**
   * Forwards its three arguments unchanged to ViewDataBinding for use by the subclass.
   */
  protected ItemReplySentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReplySentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_sent_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReplySentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReplySentAudioBinding bind(@NonNull View view) {
    // The lookup uses item_reply_sent_audio, which is why the result can be cast to this type.
    return (ItemReplySentAudioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reply_sent_audio);
  }
}
