/*
 * Gives typed access to the pop_up_window_create_post view tree, built or bound through the data
 * binding library's default component. No view fields are declared, so code reaches the views
 * through getRoot(). Use inflate for a new tree and bind for one that is already inflated.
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

/** The views of R.layout.pop_up_window_create_post that the code looks up, by id. */
public abstract class PopUpWindowCreatePostBinding extends ViewDataBinding {
  protected PopUpWindowCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopUpWindowCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent's layout params shape the
    // returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_up_window_create_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopUpWindowCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static PopUpWindowCreatePostBinding bind(@NonNull View view) {
    // The cast holds only when the view came from pop_up_window_create_post, the layout id checked
    // here.
    return (PopUpWindowCreatePostBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_up_window_create_post);
  }
}
