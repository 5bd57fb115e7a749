/*
 * Gives typed access to the backBtn image view, the forwardBtn text view and the recyclerView list
 * of layout fragment_forward_message. Static factories inflate the layout or bind a tree already
 * inflated from it. Both factory paths go through ViewDataBinding with the default
 * DataBindingComponent, while FragmentForwardMessageBindingImpl passes the views into the
 * protected constructor.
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

/** The views of R.layout.fragment_forward_message that the code looks up, by id. */
public abstract class FragmentForwardMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView forwardBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view is stored once in a final field, so it can be read without a findViewById lookup.
   */
  protected FragmentForwardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, TextView forwardBtn, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.forwardBtn = forwardBtn;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentForwardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forward_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentForwardMessageBinding bind(@NonNull View view) {
    return (FragmentForwardMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forward_message);
  }
}
