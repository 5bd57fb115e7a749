/*
 * Inflates the content_layout_for_story_reaction layout, or binds a view already inflated from it,
 * as this binding type. It exposes no child views or variables, so callers work with the root view
 * returned by getRoot.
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

/** The views of R.layout.content_layout_for_story_reaction that the code looks up, by id. */
public abstract class ContentLayoutForStoryReactionBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes 0.
   */
  protected ContentLayoutForStoryReactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentLayoutForStoryReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params, and the caller must add the
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_layout_for_story_reaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentLayoutForStoryReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes the inflater drop the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  public static ContentLayoutForStoryReactionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from content_layout_for_story_reaction and casts the binding
    // to this type.
    return (ContentLayoutForStoryReactionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_layout_for_story_reaction);
  }
}
