/*
 * Gives typed access to the unhide and unhideAll views of R.layout.bottom_sheet_unhide_post as
 * plain View fields, through inflate or bind. The concrete subclass supplies both views from its
 * id lookup.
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

/** The views of R.layout.bottom_sheet_unhide_post that the code looks up, by id. */
public abstract class BottomSheetUnhidePostBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods such as setOnClickListener are reachable without a cast.
   */
  @NonNull
  public final View unhide;

  @NonNull
  public final View unhideAll;

  /**
   * Both views arrive from the subclass and stay fixed for the life of the binding.
   */
  protected BottomSheetUnhidePostBinding(Object _bindingComponent, View _root, int _localFieldCount, View unhide, View unhideAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unhide = unhide;
    this.unhideAll = unhideAll;
  }

  @NonNull
  public static BottomSheetUnhidePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_unhide_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetUnhidePostBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so a container's layout parameters are not applied until it is
    // added.
    return inflate(inflater, null, false);
  }

  public static BottomSheetUnhidePostBinding bind(@NonNull View view) {
    return (BottomSheetUnhidePostBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_unhide_post);
  }
}
