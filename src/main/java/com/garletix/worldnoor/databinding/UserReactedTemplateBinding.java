/*
 * Gives a binding for user_reacted_template that exposes no typed views. A caller gets it by
 * inflating the layout or by wrapping an existing view inflated from it. Both ways pass through
 * the data binding library with its default component, and the protected constructor only forwards
 * to the base class.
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

/** The views of R.layout.user_reacted_template that the code looks up, by id. */
public abstract class UserReactedTemplateBinding extends ViewDataBinding {
  protected UserReactedTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserReactedTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_reacted_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserReactedTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is not yet placed in any view tree.
    return inflate(inflater, null, false);
  }

  public static UserReactedTemplateBinding bind(@NonNull View view) {
    return (UserReactedTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_reacted_template);
  }
}
