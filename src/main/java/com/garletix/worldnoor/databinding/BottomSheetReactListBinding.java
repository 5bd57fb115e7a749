/*
 * Gives typed access to the bottom_sheet_react_list layout. Its top view, a LinearLayout, is
 * exposed as bottomSheet, next to a back Button, a TabLayout and a ViewPager. The protected
 * constructor stores the four views that the subclass resolves. The inflate overloads and bind
 * return the binding through the default DataBindingComponent. Callers can pair tabLayout with
 * viewPager3 and handle backBtn without looking views up by id.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.garletix.worldnoor.R;
import com.google.android.material.tabs.TabLayout;

/** The views of R.layout.bottom_sheet_react_list that the code looks up, by id. */
public abstract class BottomSheetReactListBinding extends ViewDataBinding {
  /**
   * A Button, so click handling can be set on it directly.
   */
  @NonNull
  public final Button backBtn;

  /**
   * The layout's root view itself, taken from slot 0 and not found by id, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * The Material TabLayout found by R.id.tabLayout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found by R.id.viewPager3, and typed as the androidx ViewPager.
   */
  @NonNull
  public final ViewPager viewPager3;

  /**
   * The subclass passes slot 1 as backBtn, slot 0 as bottomSheet, slot 2 as tabLayout and slot 3
   * as viewPager3.
   */
  protected BottomSheetReactListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, LinearLayout bottomSheet, TabLayout tabLayout, ViewPager viewPager3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomSheet = bottomSheet;
    this.tabLayout = tabLayout;
    this.viewPager3 = viewPager3;
  }

  @NonNull
  public static BottomSheetReactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; otherwise root supplies only
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_react_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetReactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static BottomSheetReactListBinding bind(@NonNull View view) {
    // Uses this layout's id to build the binding for view and casts the result.
    return (BottomSheetReactListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_react_list);
  }
}
