/*
 * Gives typed access to the bottom_sheet_group_privacy layout. The inflate methods create a new
 * tree, and bind wraps a view that is already inflated; both go through the default
 * DataBindingComponent. No child view has a field here, so callers use getRoot(). The subclass
 * BottomSheetGroupPrivacyBindingImpl maps the views.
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

/** The views of R.layout.bottom_sheet_group_privacy that the code looks up, by id. */
public abstract class BottomSheetGroupPrivacyBinding extends ViewDataBinding {
  /**
   * Protected constructor for subclasses. The local field count, 0 from the subclass, sizes the
   * table of observed fields.
   */
  protected BottomSheetGroupPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetGroupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. The view joins root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_group_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetGroupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static BottomSheetGroupPrivacyBinding bind(@NonNull View view) {
    // Passes the layout id so the binding built for view belongs to this layout, then casts the
    // result.
    return (BottomSheetGroupPrivacyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_group_privacy);
  }
}
