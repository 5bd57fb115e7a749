/*
 * Holds two views of activity_friends_birthdays, a back image and a RecyclerView. Static methods
 * create the binding by inflating that layout or by binding a view that already holds it. The
 * subclass locates each view and passes it in once through the protected constructor.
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

/** The views of R.layout.activity_friends_birthdays that the code looks up, by id. */
public abstract class ActivityFriendsBirthdaysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The RecyclerView from the layout; its adapter is set by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityFriendsBirthdaysBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityFriendsBirthdaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_friends_birthdays, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendsBirthdaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityFriendsBirthdaysBinding bind(@NonNull View view) {
    // Fails the cast unless the view comes from activity_friends_birthdays.
    return (ActivityFriendsBirthdaysBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_friends_birthdays);
  }
}
