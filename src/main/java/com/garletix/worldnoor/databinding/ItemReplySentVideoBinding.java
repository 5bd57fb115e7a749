/*
 * Gives callers a data binding for R.layout.item_reply_sent_video whose only reachable view is the
 * root, since the layout exposes no child ids. inflate builds a new view tree through the
 * library's inflateInternal, while bind wraps a tree that is already inflated. Both use the
 * default binding component.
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

/** The views of R.layout.item_reply_sent_video that the code looks up, by id. */
public abstract class ItemReplySentVideoBinding extends ViewDataBinding {
  protected ItemReplySentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReplySentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_sent_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReplySentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view was inflated from item_reply_sent_video.
   */
  public static ItemReplySentVideoBinding bind(@NonNull View view) {
    return (ItemReplySentVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reply_sent_video);
  }
}
