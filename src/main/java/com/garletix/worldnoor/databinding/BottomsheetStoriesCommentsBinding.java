/*
 * Creates bindings for R.layout.bottomsheet_stories_comments, by inflating it or by attaching to a
 * view inflated from it. With no id-bearing views, the binding carries nothing beyond the root and
 * the base class state.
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

/** The views of R.layout.bottomsheet_stories_comments that the code looks up, by id. */
public abstract class BottomsheetStoriesCommentsBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to the base class; the subclass passes 0.
   */
  protected BottomsheetStoriesCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomsheetStoriesCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_stories_comments, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetStoriesCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; adding it to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  public static BottomsheetStoriesCommentsBinding bind(@NonNull View view) {
    return (BottomsheetStoriesCommentsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheet_stories_comments);
  }
}
