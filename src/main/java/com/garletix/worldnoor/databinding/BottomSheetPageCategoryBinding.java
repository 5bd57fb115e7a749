/*
 * Gives typed access to the bottom_sheet_page_category layout through two inflate overloads and a
 * bind method, all using the default DataBindingComponent. The class declares no view fields, so
 * the root from getRoot() is the only handle. BottomSheetPageCategoryBindingImpl is the subclass
 * that supplies the view mapping.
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

/** The views of R.layout.bottom_sheet_page_category that the code looks up, by id. */
public abstract class BottomSheetPageCategoryBinding extends ViewDataBinding {
  /**
   * Protected, for subclass use. The subclass passes 0 observed fields.
   */
  protected BottomSheetPageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetPageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root just shapes its
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_page_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach returns a detached tree.
    return inflate(inflater, null, false);
  }

  public static BottomSheetPageCategoryBinding bind(@NonNull View view) {
    // Builds this layout's binding around view, found by layout id, and casts it.
    return (BottomSheetPageCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_page_category);
  }
}
