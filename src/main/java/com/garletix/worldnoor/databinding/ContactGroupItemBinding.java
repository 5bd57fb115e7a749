/*
 * Inflates or binds the contact_group_item layout and exposes its logo image, its item container
 * and its title text. There are no variables, so callers fill and wire the three views directly
 * after inflating or binding.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.contact_group_item that the code looks up, by id. */
public abstract class ContactGroupItemBinding extends ViewDataBinding {
  /**
   * Set once from the view that the subclass finds under R.id.ivLogo.
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * The container found by id, available to callers, for example to attach click handling.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * Set once from the view the subclass finds under R.id.tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The three views are passed in slot order by the subclass and stored as final fields.
   */
  protected ContactGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, LinearLayout llItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ContactGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_group_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater drops the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  public static ContactGroupItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from contact_group_item and casts the result to this type.
    return (ContactGroupItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contact_group_item);
  }
}
