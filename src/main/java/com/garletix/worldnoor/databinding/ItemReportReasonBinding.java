/*
 * Exposes R.layout.item_report_reason as a data binding with one child view, the TextView
 * categoryName, for callers to fill in. ItemReportReasonBindingImpl passes that view through the
 * protected constructor. The static inflate and bind methods produce the binding with the default
 * binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_report_reason that the code looks up, by id. */
public abstract class ItemReportReasonBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped under R.id.categoryName, and final, so it
   * cannot be swapped later.
   */
  @NonNull
  public final TextView categoryName;

  protected ItemReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_report_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReportReasonBinding bind(@NonNull View view) {
    return (ItemReportReasonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_report_reason);
  }
}
