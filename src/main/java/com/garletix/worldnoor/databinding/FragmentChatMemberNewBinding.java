/*
 * Exposes the fragment_chat_member_new layout through two TextViews, the imgBack ImageView and the
 * rvChatMembers RecyclerView. The inflate methods and bind pass the layout id with the default
 * component to ViewDataBinding, which returns the subclass. That subclass supplies the four views
 * to the protected constructor in parameter order.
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
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_chat_member_new that the code looks up, by id. */
public abstract class FragmentChatMemberNewBinding extends ViewDataBinding {
  /**
   * btnAdmin and btnAll are both TextViews, filled from slots 1 and 2.
   */
  @NonNull
  public final TextView btnAdmin;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvChatMembers;

  /**
   * btnAdmin and btnAll share a type, so swapping them in the subclass call would compile but
   * cross the fields.
   */
  protected FragmentChatMemberNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdmin, TextView btnAll, ImageView imgBack, RecyclerView rvChatMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdmin = btnAdmin;
    this.btnAll = btnAll;
    this.imgBack = imgBack;
    this.rvChatMembers = rvChatMembers;
  }

  @NonNull
  public static FragmentChatMemberNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_member_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller attaches the root.
   */
  @NonNull
  public static FragmentChatMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the same default component as inflate, so both routes give the same kind of binding.
   */
  public static FragmentChatMemberNewBinding bind(@NonNull View view) {
    return (FragmentChatMemberNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_member_new);
  }
}
