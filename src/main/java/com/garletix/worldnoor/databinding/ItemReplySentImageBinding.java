/*
 * Supplies the typed binding for item_reply_sent_image. Both inflate overloads reach
 * inflateInternal with this layout id and the default component, and bind looks up an already
 * inflated view by the same id. The class keeps no view fields.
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

/** The views of R.layout.item_reply_sent_image that the code looks up, by id. */
public abstract class ItemReplySentImageBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; the component, root and field count go straight to
   * ViewDataBinding.
   */
  protected ItemReplySentImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReplySentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_sent_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReplySentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  public static ItemReplySentImageBinding bind(@NonNull View view) {
    return (ItemReplySentImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reply_sent_image);
  }
}
