/*
 * Gives a binding for username_suggestion_view with no typed view fields. It is created by
 * inflating the layout, optionally into a parent, or by wrapping a view already inflated from it.
 * The static methods use the data binding library's default component, and the protected
 * constructor is for a subclass.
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

/** The views of R.layout.username_suggestion_view that the code looks up, by id. */
public abstract class UsernameSuggestionViewBinding extends ViewDataBinding {
  protected UsernameSuggestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UsernameSuggestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.username_suggestion_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsernameSuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UsernameSuggestionViewBinding bind(@NonNull View view) {
    // The result of the library's bind for this layout id is cast to this binding type.
    return (UsernameSuggestionViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.username_suggestion_view);
  }
}
