/*
 * Keeps references to two views of activity_forward_message, a TextView and a RecyclerView. Static
 * methods create the binding by inflating that layout or by binding a view that already holds it.
 * The subclass finds both views and passes them in once through the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_forward_message that the code looks up, by id. */
public abstract class ActivityForwardMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView forwardBtn;

  /**
   * The RecyclerView from the layout; its adapter and layout manager are set by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvFriends;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes zero because nothing is
   * observed.
   */
  protected ActivityForwardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView forwardBtn, RecyclerView rvFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardBtn = forwardBtn;
    this.rvFriends = rvFriends;
  }

  @NonNull
  public static ActivityForwardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forward_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityForwardMessageBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_forward_message, or the cast fails.
    return (ActivityForwardMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forward_message);
  }
}
