/*
 * Offers typed ways to inflate the item_forward_layout layout or to bind a view already inflated
 * from it. It also holds the check box, the logo image and the two text views that code works
 * with. Each entry point goes through the data binding library with its default binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_forward_layout that the code looks up, by id. */
public abstract class ItemForwardLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with this id. The field is final, so each instance
   * keeps the views of its own inflation.
   */
  @NonNull
  public final CheckBox checkIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the four views in the order the concrete class reads slots 1 to 4.
   */
  protected ItemForwardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkIcon, ImageView ivLogo, TextView tvEmail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.ivLogo = ivLogo;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemForwardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_forward_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemForwardLayoutBinding bind(@NonNull View view) {
    return (ItemForwardLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_forward_layout);
  }
}
