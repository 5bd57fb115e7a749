/*
 * Exposes the linkPreviewLayout container of the link_preview layout through the data binding
 * library. inflate builds the view tree from the layout, and bind wraps an existing tree. Both use
 * the default component, from which the library creates the concrete subclass. That subclass
 * locates the container and passes it to the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.link_preview that the code looks up, by id. */
public abstract class LinkPreviewBinding extends ViewDataBinding {
  /**
   * The container looked up by id. It is final and set once, when the binding is built.
   */
  @NonNull
  public final LinearLayout linkPreviewLayout;

  protected LinkPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linkPreviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkPreviewLayout = linkPreviewLayout;
  }

  @NonNull
  public static LinkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates link_preview and returns its binding. attachToRoot decides whether the tree joins
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.link_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout parameters are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  public static LinkPreviewBinding bind(@NonNull View view) {
    return (LinkPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.link_preview);
  }
}
