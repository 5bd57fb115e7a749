/*
 * Exposes, as typed final fields, the four views of the friend suggestion row that have ids: a
 * connect and a reject button, an image and a name label. An instance comes from inflate, which
 * builds the layout and its binding together, or from bind, which attaches to a root inflated
 * earlier. Either way the data binding library finds the views and hands them to the constructor,
 * which stores each one once.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_friend_suggestion that the code looks up, by id. */
public abstract class ItemFriendSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView circularImageView;

  @NonNull
  public final TextView tvName;

  /**
   * Only a subclass calls this, passing views already found under _root, and the fields can never
   * be swapped afterwards.
   */
  protected ItemFriendSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConnect, Button btnReject, ImageView circularImageView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnReject = btnReject;
    this.circularImageView = circularImageView;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_suggestion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false builds a detached row, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  public static ItemFriendSuggestionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_friend_suggestion layout for the cast to hold.
    return (ItemFriendSuggestionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_friend_suggestion);
  }
}
