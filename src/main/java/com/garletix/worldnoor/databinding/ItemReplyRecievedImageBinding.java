/*
 * Wraps the item_reply_recieved_image layout in a typed binding. The inflate overloads create the
 * view tree from this layout id, and bind wraps a tree that already exists. Because no views carry
 * fields, the binding serves mainly as a handle to the root.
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

/** The views of R.layout.item_reply_recieved_image that the code looks up, by id. */
public abstract class ItemReplyRecievedImageBinding extends ViewDataBinding {
  /**
   * Kept protected so that only a subclass can build the binding; all three values go to
   * ViewDataBinding.
   */
  protected ItemReplyRecievedImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReplyRecievedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_recieved_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReplyRecievedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a root that is not yet in any container.
    return inflate(inflater, null, false);
  }

  public static ItemReplyRecievedImageBinding bind(@NonNull View view) {
    return (ItemReplyRecievedImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reply_recieved_image);
  }
}
