/*
 * Gives a binding for story_shimmer that has no typed view fields. A caller gets one by inflating
 * the layout, with or without a parent, or by wrapping an already inflated view. Each way
 * delegates to the data binding library using its default component, and only a subclass calls the
 * protected constructor.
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

/** The views of R.layout.story_shimmer that the code looks up, by id. */
public abstract class StoryShimmerBinding extends ViewDataBinding {
  protected StoryShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoryShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.story_shimmer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static StoryShimmerBinding bind(@NonNull View view) {
    return (StoryShimmerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.story_shimmer);
  }
}
