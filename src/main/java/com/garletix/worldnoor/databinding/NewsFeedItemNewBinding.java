/*
 * Gives typed access to the news_feed_item_new layout, with no child view fields: inflate builds
 * the views and their binding from a LayoutInflater, and bind wraps a view that already holds this
 * layout.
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

/** The views of R.layout.news_feed_item_new that the code looks up, by id. */
public abstract class NewsFeedItemNewBinding extends ViewDataBinding {
  protected NewsFeedItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsFeedItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The views join root only when attachToRoot is true; otherwise root, if any, just supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.news_feed_item_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsFeedItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsFeedItemNewBinding bind(@NonNull View view) {
    // The cast succeeds only if the lookup yields a subclass of this type for this layout id.
    return (NewsFeedItemNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.news_feed_item_new);
  }
}
