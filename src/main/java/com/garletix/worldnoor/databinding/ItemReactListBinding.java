/*
 * Holds the sayThanksBtn, userImage and userName views of item_react_list. Its static inflate and
 * bind methods go through the default DataBindingComponent. The concrete subclass finds the three
 * views and passes them in through the protected constructor, which stores them in final fields.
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

/** The views of R.layout.item_react_list that the code looks up, by id. */
public abstract class ItemReactListBinding extends ViewDataBinding {
  @NonNull
  public final Button sayThanksBtn;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * The arguments arrive in the same order as bindings slots 1 to 3 filled by the subclass, so a
   * change here must be matched there.
   */
  protected ItemReactListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button sayThanksBtn, ImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sayThanksBtn = sayThanksBtn;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static ItemReactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_react_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReactListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_react_list layout.
    return (ItemReactListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_react_list);
  }
}
