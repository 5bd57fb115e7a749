/*
 * Offers typed ways to inflate the item_friend_request layout or to bind a view already inflated
 * from it. It also holds the layout's two buttons, image view, container layout and two text
 * views, so code can reach them directly. Each entry point goes through the data binding library
 * with its default binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_friend_request that the code looks up, by id. */
public abstract class ItemFriendRequestBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with this id, so it stays tied to this inflation of
   * the layout.
   */
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView circularImageView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the six views in the order the concrete class reads slots 1 to 6.
   */
  protected ItemFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConnect, Button btnReject, ImageView circularImageView, ConstraintLayout clMain, TextView tvEmail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnReject = btnReject;
    this.circularImageView = circularImageView;
    this.clMain = clMain;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is returned detached.
   */
  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFriendRequestBinding bind(@NonNull View view) {
    return (ItemFriendRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_friend_request);
  }
}
