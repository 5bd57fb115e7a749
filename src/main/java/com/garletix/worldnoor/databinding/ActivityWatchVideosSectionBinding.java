/*
 * Base binding type for activity_watch_videos_section; it exposes the layout's RecyclerView and
 * Toolbar as final fields set once in the constructor. Static methods inflate the layout or wrap
 * an existing view, and the runtime returns the concrete subclass for the layout id.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_watch_videos_section that the code looks up, by id. */
public abstract class ActivityWatchVideosSectionBinding extends ViewDataBinding {
  /**
   * The list view with id recyclerView, found when the binding is built.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar with id toolbar, found when the binding is built.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the views in the same order as the fields: recyclerView first, then toolbar.
   */
  protected ActivityWatchVideosSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWatchVideosSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; when attachToRoot is false, the parent only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_watch_videos_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatchVideosSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  public static ActivityWatchVideosSectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using its layout id to pick the binding.
    return (ActivityWatchVideosSectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_watch_videos_section);
  }
}
