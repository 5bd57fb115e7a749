/*
 * Base binding for activity_sign_up_image_and_name, giving direct access to its image layout and
 * skip text. The subclass passes both views to the protected constructor, after which they stay
 * fixed. The static inflate methods build the layout with its binding, and bind wraps an existing
 * root, all through the default DataBindingComponent.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_sign_up_image_and_name that the code uses, by id. */
public abstract class ActivitySignUpImageAndNameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final TextView tvSkip;

  /**
   * layoutImage and tvSkip must come in this order, matching slots 1 and 2 in the subclass.
   */
  protected ActivitySignUpImageAndNameBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutImage, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImage = layoutImage;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivitySignUpImageAndNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up_image_and_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpImageAndNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivitySignUpImageAndNameBinding bind(@NonNull View view) {
    return (ActivitySignUpImageAndNameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign_up_image_and_name);
  }
}
