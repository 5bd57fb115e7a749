/*
 * Gives typed access to fragment_chat_blocked_contacts through an imgBack ImageView and the
 * rvBlockedContacts RecyclerView. The inflate and bind methods pass this layout id and the default
 * component to ViewDataBinding and return the resulting subclass. That subclass calls the
 * protected constructor with both views already cast.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_chat_blocked_contacts that the code looks up, by id. */
public abstract class FragmentChatBlockedContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvBlockedContacts;

  /**
   * The view arguments are stored as they are and become the final public fields.
   */
  protected FragmentChatBlockedContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RecyclerView rvBlockedContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvBlockedContacts = rvBlockedContacts;
  }

  @NonNull
  public static FragmentChatBlockedContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_blocked_contacts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller adds the root to a container.
   */
  @NonNull
  public static FragmentChatBlockedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast matches the type that the base bind call returns for this layout id.
   */
  public static FragmentChatBlockedContactsBinding bind(@NonNull View view) {
    return (FragmentChatBlockedContactsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_blocked_contacts);
  }
}
