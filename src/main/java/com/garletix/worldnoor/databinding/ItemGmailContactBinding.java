/*
 * Exposes the two id-carrying views of this contact row, a selection image and an email label, as
 * final fields. inflate builds the layout and this binding together, and bind wraps a root
 * inflated earlier. Both let the data binding library find the views and hand them to the
 * constructor.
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

/** The views of R.layout.item_gmail_contact that the code looks up, by id. */
public abstract class ItemGmailContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvEmail;

  /**
   * Stores the two views exactly as given; both are final and can't be replaced later.
   */
  protected ItemGmailContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelected, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static ItemGmailContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gmail_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGmailContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static ItemGmailContactBinding bind(@NonNull View view) {
    // The cast holds because the layout id passed selects this layout's binding.
    return (ItemGmailContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gmail_contact);
  }
}
