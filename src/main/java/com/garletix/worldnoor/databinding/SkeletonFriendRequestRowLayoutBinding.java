/*
 * Gives a binding for skeleton_friend_request_row_layout that exposes no typed views, only the
 * root and the base binding behaviour. Instances come from inflating the layout, or from wrapping
 * a view already inflated from it, through the data binding library with its default component.
 * The protected constructor exists for a subclass to pass the root up.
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

/** The views of R.layout.skeleton_friend_request_row_layout that the code looks up, by id. */
public abstract class SkeletonFriendRequestRowLayoutBinding extends ViewDataBinding {
  protected SkeletonFriendRequestRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SkeletonFriendRequestRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.skeleton_friend_request_row_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkeletonFriendRequestRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonFriendRequestRowLayoutBinding bind(@NonNull View view) {
    // The cast relies on the library returning this layout's binding type for this layout id.
    return (SkeletonFriendRequestRowLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.skeleton_friend_request_row_layout);
  }
}
