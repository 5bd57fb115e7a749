/*
 * Keeps references to two views of activity_friend_suggestions, a back image and a RecyclerView.
 * Static methods create the binding by inflating that layout or by binding an already inflated
 * view. The subclass looks up both views and passes them to the protected constructor.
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

/** The views of R.layout.activity_friend_suggestions that the code looks up, by id. */
public abstract class ActivityFriendSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The RecyclerView from the layout; its adapter is attached by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views; the subclass passes zero for _localFieldCount.
   */
  protected ActivityFriendSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityFriendSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_suggestions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityFriendSuggestionsBinding bind(@NonNull View view) {
    // The cast requires a view inflated from activity_friend_suggestions.
    return (ActivityFriendSuggestionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_friend_suggestions);
  }
}
