/*
 * Gives typed access to the invite_contacts_item layout, which exposes no child views by id, so a
 * binding mainly carries the layout's root view. Instances come from inflate or bind, and both use
 * the library's default binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.invite_contacts_item that the code looks up, by id. */
public abstract class InviteContactsItemBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; this type adds no fields of its own.
   */
  protected InviteContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InviteContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invite_contacts_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached layout with no parent, which the caller must attach.
    return inflate(inflater, null, false);
  }

  public static InviteContactsItemBinding bind(@NonNull View view) {
    // The view must be this layout's root, or the library cannot match it to this binding type.
    return (InviteContactsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.invite_contacts_item);
  }
}
