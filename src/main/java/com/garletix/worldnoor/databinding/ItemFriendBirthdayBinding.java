/*
 * Offers typed ways to inflate the item_friend_birthday layout or to bind a view already inflated
 * from it. It also holds the image view and the two text views that code fills in. Each entry
 * point goes through the data binding library with its default binding component.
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

/** The views of R.layout.item_friend_birthday that the code looks up, by id. */
public abstract class ItemFriendBirthdayBinding extends ViewDataBinding {
  /**
   * Taken from the view with this id and fixed in the constructor, so it stays tied to this
   * inflation.
   */
  @NonNull
  public final ImageView circularImageView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in the order the concrete class reads slots 1 to 3.
   */
  protected ItemFriendBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView circularImageView, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularImageView = circularImageView;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFriendBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_birthday, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFriendBirthdayBinding bind(@NonNull View view) {
    return (ItemFriendBirthdayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_friend_birthday);
  }
}
