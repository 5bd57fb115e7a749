/*
 * Gives typed access to the report-post bottom sheet. A binding is built either by inflating
 * R.layout.bottom_sheet_report_post or by binding a view already inflated from it. Both paths go
 * through the library's default component, which creates the concrete subclass that fills the two
 * view fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.bottom_sheet_report_post that the code looks up, by id. */
public abstract class BottomSheetReportPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView otherReasonET;

  @NonNull
  public final RecyclerView reportReasonRecycler;

  /**
   * The subclass hands in the views it found by id, so both fields are fixed at construction.
   */
  protected BottomSheetReportPostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView otherReasonET, RecyclerView reportReasonRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherReasonET = otherReasonET;
    this.reportReasonRecycler = reportReasonRecycler;
  }

  @NonNull
  public static BottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_report_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the returned root has no parent until the caller adds it.
   */
  @NonNull
  public static BottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view was inflated from bottom_sheet_report_post.
   */
  public static BottomSheetReportPostBinding bind(@NonNull View view) {
    return (BottomSheetReportPostBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_report_post);
  }
}
