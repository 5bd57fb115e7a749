/*
 * Gives typed access to the message time label layout. The two inflate methods build its views
 * from a LayoutInflater and return a binding for them, and bind wraps a view that already holds
 * this layout. No child view is exposed as a field, so only the root, reached through the base
 * class, is available.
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

/** The views of R.layout.message_time_label_layout that the code looks up, by id. */
public abstract class MessageTimeLabelLayoutBinding extends ViewDataBinding {
  protected MessageTimeLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MessageTimeLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new views are added to root at once; root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_time_label_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageTimeLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the views come back detached, and the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  public static MessageTimeLabelLayoutBinding bind(@NonNull View view) {
    return (MessageTimeLabelLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.message_time_label_layout);
  }
}
