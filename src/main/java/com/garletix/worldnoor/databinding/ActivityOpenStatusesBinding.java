/*
 * Abstract binding for the open-statuses layout. It exposes its single ViewPager as a final field,
 * with inflate and bind helpers that all use the default binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_open_statuses that the code looks up, by id. */
public abstract class ActivityOpenStatusesBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpStatuses;

  /**
   * A subclass hands in the pager after finding it in the inflated tree; _localFieldCount passes
   * straight to the parent.
   */
  protected ActivityOpenStatusesBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpStatuses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpStatuses = vpStatuses;
  }

  @NonNull
  public static ActivityOpenStatusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_open_statuses; root supplies layout params and is the parent only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_statuses, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOpenStatusesBinding bind(@NonNull View view) {
    // Builds the binding for a view that was already inflated from activity_open_statuses.
    return (ActivityOpenStatusesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_open_statuses);
  }
}
