/*
 * Base binding type for block_user_layout_template; it exposes two text views, tvBlock and tvName,
 * as final fields. Its static methods inflate the layout or wrap an existing view, and the
 * data-binding runtime returns the concrete subclass for the layout id.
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

/** The views of R.layout.block_user_layout_template that the code looks up, by id. */
public abstract class BlockUserLayoutTemplateBinding extends ViewDataBinding {
  /**
   * The text view with id tvBlock, found when the binding is built.
   */
  @NonNull
  public final TextView tvBlock;

  /**
   * The text view with id tvName, found when the binding is built.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the two views in field order: tvBlock first, then tvName.
   */
  protected BlockUserLayoutTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBlock, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlock = tvBlock;
    this.tvName = tvName;
  }

  @NonNull
  public static BlockUserLayoutTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot false, the parent only lends layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.block_user_layout_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlockUserLayoutTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  public static BlockUserLayoutTemplateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, choosing the binding by layout id.
    return (BlockUserLayoutTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.block_user_layout_template);
  }
}
