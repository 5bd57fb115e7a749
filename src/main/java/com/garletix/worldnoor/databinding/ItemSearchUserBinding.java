/*
 * Exposes R.layout.item_search_user as a data binding that holds its profile ImageView and its
 * name TextView. ItemSearchUserBindingImpl supplies both views to the protected constructor from
 * its id map. The static inflate and bind methods create the binding with the default binding
 * component.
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

/** The views of R.layout.item_search_user that the code looks up, by id. */
public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvName;

  /**
   * The two views arrive as ivProfile then tvName, matching indexes 1 and 2 of the array that the
   * Impl constructor reads. _localFieldCount goes straight to the superclass.
   */
  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProfile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return (ItemSearchUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_user);
  }
}
