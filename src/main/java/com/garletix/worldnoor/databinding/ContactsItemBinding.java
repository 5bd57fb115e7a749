/*
 * Inflates or binds the contacts_item layout and exposes four of its views: the main container,
 * the logo image, the message text and the title text. No variables are declared, so callers fill
 * and wire these views directly.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.contacts_item that the code looks up, by id. */
public abstract class ContactsItemBinding extends ViewDataBinding {
  /**
   * The outer container found by R.id.clMain.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Assigned from the view found by R.id.ivLogo.
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * Assigned from the view found by R.id.tvMessage.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * Assigned from the view found by R.id.tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views in slot order, and they are kept as final fields.
   */
  protected ContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, ImageView ivLogo, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the caller adds the view, and root only shapes its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contacts_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  public static ContactsItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from contacts_item and casts the result to this type.
    return (ContactsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contacts_item);
  }
}
