/*
 * Typed handle on an inflated item_profile_expandable_view tree. It holds an image view, a linear
 * layout and two text views, which are cast by the generated subclass and stored in final fields
 * by the protected constructor. Instances come from the static inflate methods, which build the
 * tree and the binding together, or from bind on a view already inflated from this layout.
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

/** The views of R.layout.item_profile_expandable_view that the code looks up, by id. */
public abstract class ItemProfileExpandableViewBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so the view with this id must be an ImageView or a subclass of it for the
   * cast to succeed.
   */
  @NonNull
  public final ImageView circularImageView;

  /**
   * Typed as LinearLayout, which the view carrying this id must be, or a subclass of it.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  protected ItemProfileExpandableViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView circularImageView, LinearLayout llEdit, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularImageView = circularImageView;
    this.llEdit = llEdit;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProfileExpandableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id tells inflateInternal which generated class to build.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_expandable_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileExpandableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned row is detached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemProfileExpandableViewBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from item_profile_expandable_view, because
    // the layout id passed here selects the class.
    return (ItemProfileExpandableViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_expandable_view);
  }
}
