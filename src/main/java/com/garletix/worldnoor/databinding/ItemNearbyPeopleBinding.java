/*
 * Holds the typed views of the item_nearby_people layout: a Button, an ImageView, a plain View and
 * two TextViews. All five are final fields set once from the values a subclass pulls out of the
 * inflated tree. The inflate overloads build that tree from the layout id with the default
 * component, and bind wraps a view that already exists.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_nearby_people that the code looks up, by id. */
public abstract class ItemNearbyPeopleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMessage;

  @NonNull
  public final ImageView circularImageView;

  @NonNull
  public final View item;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass supplies these from bindings slots 1 to 5, in this parameter order.
   */
  protected ItemNearbyPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnMessage, ImageView circularImageView, View item, TextView tvDistance, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessage = btnMessage;
    this.circularImageView = circularImageView;
    this.item = item;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_people, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemNearbyPeopleBinding bind(@NonNull View view) {
    // The view should be the root of an item_nearby_people layout for the cast to match.
    return (ItemNearbyPeopleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nearby_people);
  }
}
