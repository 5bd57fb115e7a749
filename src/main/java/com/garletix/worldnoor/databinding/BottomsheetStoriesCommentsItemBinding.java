/*
 * Creates bindings for R.layout.bottomsheet_stories_comments_item, either inflating it or
 * attaching to a view built from it. No views are looked up by id, so only the root is reachable.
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

/** The views of R.layout.bottomsheet_stories_comments_item that the code looks up, by id. */
public abstract class BottomsheetStoriesCommentsItemBinding extends ViewDataBinding {
  protected BottomsheetStoriesCommentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Calling it with a parent and false lets the parent supply layout parameters while leaving
   * attachment to the caller.
   */
  @NonNull
  public static BottomsheetStoriesCommentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_stories_comments_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetStoriesCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default component, as the inflate methods do.
   */
  public static BottomsheetStoriesCommentsItemBinding bind(@NonNull View view) {
    return (BottomsheetStoriesCommentsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheet_stories_comments_item);
  }
}
