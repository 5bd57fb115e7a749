/*
 * Gives typed access to the bottom_sheet_profile_options layout and its four option views: block,
 * hide all, report and unhide all. The subclass finds these views by id and passes them into the
 * protected constructor, which keeps each one in a final View field. The inflate overloads and
 * bind create the binding through the default DataBindingComponent, so callers attach handlers
 * through the fields.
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

/** The views of R.layout.bottom_sheet_profile_options that the code looks up, by id. */
public abstract class BottomSheetProfileOptionsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View blockUser;

  /**
   * Found by R.id.hideAllPosts. BottomSheetPostOptionsBinding uses the same constant, but each
   * layout's binding maps it separately.
   */
  @NonNull
  public final View hideAllPosts;

  @NonNull
  public final View reportUser;

  @NonNull
  public final View unhideAllPosts;

  /**
   * The subclass supplies these views from bindings[1] to bindings[4], in the order of the
   * parameters.
   */
  protected BottomSheetProfileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, View blockUser, View hideAllPosts, View reportUser, View unhideAllPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockUser = blockUser;
    this.hideAllPosts = hideAllPosts;
    this.reportUser = reportUser;
    this.unhideAllPosts = unhideAllPosts;
  }

  @NonNull
  public static BottomSheetProfileOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only shapes layout parameters unless attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_profile_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static BottomSheetProfileOptionsBinding bind(@NonNull View view) {
    // Builds this layout's binding for view by layout id and casts it.
    return (BottomSheetProfileOptionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_profile_options);
  }
}
