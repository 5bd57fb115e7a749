/*
 * Holds three views of activity_fragment_container: a back image, a header LinearLayout and a
 * title TextView. Static methods inflate the layout or bind a view that already holds it. A
 * subclass supplies the views through the protected constructor, which stores them once.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_fragment_container that the code looks up, by id. */
public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The header container; it holds whatever the layout places in it.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views in the order the subclass passes them.
   */
  protected ActivityFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityFragmentContainerBinding bind(@NonNull View view) {
    // Requires a view from activity_fragment_container, since the result is cast to this type.
    return (ActivityFragmentContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fragment_container);
  }
}
