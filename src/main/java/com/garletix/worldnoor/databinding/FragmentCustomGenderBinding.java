/*
 * Gives typed access to the ivClose image view and the tvHe, tvShe and tvThey text views of layout
 * fragment_custom_gender. Static factories either inflate that layout or attach to a view tree
 * already inflated from it. Both factory paths go through ViewDataBinding with the default
 * DataBindingComponent, and a subclass such as FragmentCustomGenderBindingImpl fills the final
 * fields through the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_custom_gender that the code looks up, by id. */
public abstract class FragmentCustomGenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHe;

  @NonNull
  public final TextView tvShe;

  @NonNull
  public final TextView tvThey;

  /**
   * _localFieldCount is how many observable objects the base class tracks;
   * FragmentCustomGenderBindingImpl passes 0 because the layout binds no variables.
   */
  protected FragmentCustomGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvHe, TextView tvShe, TextView tvThey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvHe = tvHe;
    this.tvShe = tvShe;
    this.tvThey = tvThey;
  }

  @NonNull
  public static FragmentCustomGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_gender, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentCustomGenderBinding bind(@NonNull View view) {
    return (FragmentCustomGenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_custom_gender);
  }
}
