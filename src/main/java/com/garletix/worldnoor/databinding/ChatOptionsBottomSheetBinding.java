/*
 * Creates bindings for R.layout.chat_options_bottom_sheet, inflating it or attaching to a view
 * already built from it. The layout has no id-bearing views, so callers use only the root.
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

/** The views of R.layout.chat_options_bottom_sheet that the code looks up, by id. */
public abstract class ChatOptionsBottomSheetBinding extends ViewDataBinding {
  protected ChatOptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the tree is added to root; with false it stays detached, and root is
   * used only to create its layout parameters.
   */
  @NonNull
  public static ChatOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_options_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects the view to come from chat_options_bottom_sheet.
   */
  public static ChatOptionsBottomSheetBinding bind(@NonNull View view) {
    return (ChatOptionsBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_options_bottom_sheet);
  }
}
