/*
 * Exposes the back button, the empty-state view and the list of the unblock-user screen as final
 * fields assigned once at construction. The static inflate overloads create the views and binding
 * through the default binding component. bind wraps a root already inflated from this layout.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_un_block_user that the code looks up, by id. */
public abstract class FragmentUnBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentUnBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, View noData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUnBlockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_un_block_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller attaches the root and supplies its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentUnBlockUserBinding bind(@NonNull View view) {
    return (FragmentUnBlockUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_un_block_user);
  }
}
