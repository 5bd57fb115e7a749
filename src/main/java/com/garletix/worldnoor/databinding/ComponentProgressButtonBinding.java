/*
 * Inflates or binds the component_progress_button layout and exposes its tvButton text view. The
 * binding holds no variables, so callers set the text and the click handling on tvButton directly.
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

/** The views of R.layout.component_progress_button that the code uses, by id. */
public abstract class ComponentProgressButtonBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds by id.
   */
  @NonNull
  public final TextView tvButton;

  /**
   * tvButton comes from the subclass, which maps it by id.
   */
  protected ComponentProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButton = tvButton;
  }

  @NonNull
  public static ComponentProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the caller must add the view, and root only shapes the layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_progress_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  public static ComponentProgressButtonBinding bind(@NonNull View view) {
    // Creates a binding for a view already inflated from component_progress_button.
    return (ComponentProgressButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_progress_button);
  }
}
