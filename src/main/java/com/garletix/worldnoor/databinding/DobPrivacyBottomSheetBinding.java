/*
 * Base binding for the dob_privacy_bottom_sheet layout, exposing its single list view as a final
 * field. The subclass finds that view in the inflated tree and passes it up through the
 * constructor. Callers get the binding from inflate for a new tree, or from bind for an existing
 * one.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.dob_privacy_bottom_sheet that the code looks up, by id. */
public abstract class DobPrivacyBottomSheetBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id lvPrivacy, so it stays the same
   * ListView for the binding's lifetime.
   */
  @NonNull
  public final ListView lvPrivacy;

  protected DobPrivacyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPrivacy = lvPrivacy;
  }

  @NonNull
  public static DobPrivacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the new tree is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dob_privacy_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DobPrivacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DobPrivacyBottomSheetBinding bind(@NonNull View view) {
    return (DobPrivacyBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dob_privacy_bottom_sheet);
  }
}
