/*
 * Base type for bindings of R.layout.item_memory, exposing two TextViews, tvPostText and tvTime,
 * as final fields set by the protected constructor. Instances come from inflate, which builds the
 * layout with the default binding component, or from bind, which wraps a view already inflated
 * from that layout. Both return the concrete subclass typed as this class.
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

/** The views of R.layout.item_memory that the code looks up, by id. */
public abstract class ItemMemoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPostText;

  @NonNull
  public final TextView tvTime;

  /**
   * The two TextViews are stored in the order tvPostText, tvTime, which the subclass must follow
   * when passing them.
   */
  protected ItemMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPostText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPostText = tvPostText;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_memory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMemoryBinding bind(@NonNull View view) {
    return (ItemMemoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_memory);
  }
}
