/*
 * Base binding for activity_search_view_more, giving final references to its back button, view-all
 * list and toolbar. A subclass supplies those views through the protected constructor. The static
 * inflate methods build the layout and its binding in one step, and bind wraps a view already
 * inflated from that layout, all using the default DataBindingComponent.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_search_view_more that the code looks up, by id. */
public abstract class ActivitySearchViewMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView rvViewAll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in the order backBtn, rvViewAll, toolbar, matching slots 1 to 3 in the subclass.
   */
  protected ActivitySearchViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, RecyclerView rvViewAll, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.rvViewAll = rvViewAll;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_view_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchViewMoreBinding bind(@NonNull View view) {
    return (ActivitySearchViewMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_view_more);
  }
}
