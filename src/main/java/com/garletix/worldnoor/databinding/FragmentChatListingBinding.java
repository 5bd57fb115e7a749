/*
 * Exposes the six views of fragment_chat_listing that code reaches by id: two RecyclerViews, three
 * ImageViews and the searchEt EditText. The static inflate methods create the view tree from this
 * layout, and bind wraps one that already exists. Both routes go through ViewDataBinding with the
 * default component and return the subclass that fills these fields.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_chat_listing that the code looks up, by id. */
public abstract class FragmentChatListingBinding extends ViewDataBinding {
  /**
   * chatRv and rvFriends are both RecyclerViews, filled from slots 1 and 4.
   */
  @NonNull
  public final RecyclerView chatRv;

  /**
   * createChatIv, imgBack and settingsIv are all ImageViews, filled from slots 2, 3 and 6.
   */
  @NonNull
  public final ImageView createChatIv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView settingsIv;

  /**
   * Several parameters share a type, so the subclass must pass its slots in exactly this order.
   */
  protected FragmentChatListingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chatRv, ImageView createChatIv, ImageView imgBack, RecyclerView rvFriends, EditText searchEt, ImageView settingsIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRv = chatRv;
    this.createChatIv = createChatIv;
    this.imgBack = imgBack;
    this.rvFriends = rvFriends;
    this.searchEt = searchEt;
    this.settingsIv = settingsIv;
  }

  @NonNull
  public static FragmentChatListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_listing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller attaches the root.
   */
  @NonNull
  public static FragmentChatListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatListingBinding bind(@NonNull View view) {
    return (FragmentChatListingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_listing);
  }
}
