/*
 * Gives access to the main view of item_profile_videos and to the static inflate and bind entry
 * points, each routed through the default DataBindingComponent. The concrete subclass locates main
 * and passes it to the protected constructor, which stores it in a final field.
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

/** The views of R.layout.item_profile_videos that the code looks up, by id. */
public abstract class ItemProfileVideosBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast it to use any subclass method.
   */
  @NonNull
  public final View main;

  protected ItemProfileVideosBinding(Object _bindingComponent, View _root, int _localFieldCount, View main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  @NonNull
  public static ItemProfileVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached from any parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static ItemProfileVideosBinding bind(@NonNull View view) {
    return (ItemProfileVideosBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_videos);
  }
}
