/*
 * Base binding for fragment_report_chat_bottom_sheet that holds its one looked-up child, the
 * rvCategories RecyclerView, set once by the constructor from the subclass. The static inflate and
 * bind methods go through the default DataBindingComponent.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_report_chat_bottom_sheet that the code looks up, by id. */
public abstract class FragmentReportChatBottomSheetBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor, so it refers to the same RecyclerView for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView rvCategories;

  protected FragmentReportChatBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
  }

  @NonNull
  public static FragmentReportChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_chat_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentReportChatBottomSheetBinding bind(@NonNull View view) {
    return (FragmentReportChatBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_report_chat_bottom_sheet);
  }
}
