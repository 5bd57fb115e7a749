/*
 * Exposes the message text, image and time views of the notifications row as final fields assigned
 * once by the constructor. The static inflate and bind methods build or attach the binding through
 * the default component, and a subclass supplies the actual views.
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

/** The views of R.layout.item_notifications that the code looks up, by id. */
public abstract class ItemNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView time;

  /**
   * Arguments are matched by position, so a subclass must pass TextView, ImageView, TextView in
   * this order. Swapping the two TextViews would still compile, but the message and time views
   * would be exchanged.
   */
  protected ItemNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, ImageView notificationImage, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.notificationImage = notificationImage;
    this.time = time;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root; otherwise root only supplies layout
    // params, or none when it is null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notifications, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNotificationsBinding bind(@NonNull View view) {
    return (ItemNotificationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notifications);
  }
}
