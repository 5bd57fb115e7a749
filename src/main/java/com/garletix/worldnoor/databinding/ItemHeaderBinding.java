/*
 * Exposes the single title TextView of item_header and offers static ways to inflate that layout
 * or bind an existing view of it; ItemHeaderBindingImpl finds the TextView by id and hands it to
 * the constructor.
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
import com.garletix.worldnoor.R;

/** The views of R.layout.item_header that the code looks up, by id. */
public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The title view is passed in already found, and the final field is set only here.
   */
  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent together with false yields a detached view that has no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from item_header and casts the result to this type.
   */
  public static ItemHeaderBinding bind(@NonNull View view) {
    return (ItemHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_header);
  }
}
