/*
 * Gives typed access to the bottom_sheet_near_by_filter_interests layout, whose one exposed child
 * is a RecyclerView. The inflate overloads and bind create the binding through the default
 * DataBindingComponent. The subclass finds that view and passes it into the protected constructor,
 * which stores it in the final recyclerView field. Callers use that field to reach the list
 * without a view lookup.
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

/** The views of R.layout.bottom_sheet_near_by_filter_interests that the code looks up, by id. */
public abstract class BottomSheetNearByFilterInterestsBinding extends ViewDataBinding {
  /**
   * Found by R.id.recyclerView and set once, during construction.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the view taken from slot 1 of its bindings array as recyclerView.
   */
  protected BottomSheetNearByFilterInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomSheetNearByFilterInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_near_by_filter_interests, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetNearByFilterInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree starts detached.
    return inflate(inflater, null, false);
  }

  public static BottomSheetNearByFilterInterestsBinding bind(@NonNull View view) {
    // Builds the binding for view through this layout's id and casts it to this type.
    return (BottomSheetNearByFilterInterestsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_near_by_filter_interests);
  }
}
