/*
 * Gives typed access to the bottom_sheet_create_story_dialog layout. The two inflate overloads
 * create a new view tree, and bind attaches to a view that was already inflated; each one returns
 * a binding built through the default DataBindingComponent. No child view is exposed as a field,
 * so callers reach the layout's top view through getRoot(). The subclass
 * BottomSheetCreateStoryDialogBindingImpl supplies the view mapping and rebind logic.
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

/** The views of R.layout.bottom_sheet_create_story_dialog that the code looks up, by id. */
public abstract class BottomSheetCreateStoryDialogBinding extends ViewDataBinding {
  /**
   * Protected so that only subclasses construct it. _localFieldCount sizes ViewDataBinding's table
   * of observed fields; the subclass passes 0.
   */
  protected BottomSheetCreateStoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetCreateStoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_create_story_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCreateStoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root carries no parent layout parameters
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  public static BottomSheetCreateStoryDialogBinding bind(@NonNull View view) {
    // The layout id tells ViewDataBinding which layout's binding to build around view, and the
    // result is cast to this type.
    return (BottomSheetCreateStoryDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_create_story_dialog);
  }
}
