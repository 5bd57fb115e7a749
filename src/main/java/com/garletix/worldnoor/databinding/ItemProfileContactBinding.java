/*
 * Typed handle on an inflated item_profile_contact tree. It holds an image view, two linear
 * layouts and two text views, which the generated subclass casts and passes to the protected
 * constructor to keep in final fields. Instances come either from the static inflate methods,
 * which build the tree and the binding together, or from bind on a view already inflated from this
 * layout.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_profile_contact that the code looks up, by id. */
public abstract class ItemProfileContactBinding extends ViewDataBinding {
  /**
   * Typed as ImageView. The view with this id is cast to that type, so it must be an ImageView or
   * a subclass of it.
   */
  @NonNull
  public final ImageView circularImageView;

  /**
   * Both layout fields are cast to LinearLayout. The views carrying these ids must be of that type
   * or a subclass of it.
   */
  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout llDeleteContact;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  protected ItemProfileContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView circularImageView, LinearLayout contactLayout, LinearLayout llDeleteContact, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularImageView = circularImageView;
    this.contactLayout = contactLayout;
    this.llDeleteContact = llDeleteContact;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProfileContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which generated class inflateInternal builds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemProfileContactBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_profile_contact.
    return (ItemProfileContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_contact);
  }
}
