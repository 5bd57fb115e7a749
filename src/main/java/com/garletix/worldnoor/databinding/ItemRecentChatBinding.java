/*
 * Exposes six views of item_recent_chat as final fields. The concrete subclass finds them by id
 * and sets them once through the protected constructor. The static inflate methods create a new
 * tree and bind attaches to an existing one, all through the default DataBindingComponent.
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

/** The views of R.layout.item_recent_chat that the code looks up, by id. */
public abstract class ItemRecentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatImageView;

  @NonNull
  public final TextView notificationBadge;

  /**
   * A plain View, so without a cast it offers only base View methods such as visibility and
   * background.
   */
  @NonNull
  public final View onlineCircle;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order matches bindings slots 1 to 6 in the subclass. Reordering one side without
   * the other would put the wrong view in a field or fail the cast.
   */
  protected ItemRecentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatImageView, TextView notificationBadge, View onlineCircle, TextView tvChatName, TextView tvLastMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatImageView = chatImageView;
    this.notificationBadge = notificationBadge;
    this.onlineCircle = onlineCircle;
    this.tvChatName = tvChatName;
    this.tvLastMessage = tvLastMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRecentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecentChatBinding bind(@NonNull View view) {
    return (ItemRecentChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recent_chat);
  }
}
