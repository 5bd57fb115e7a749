/*
 * Typed handle on an inflated item_point_scoring tree holding three text views. The generated
 * subclass casts them and hands them to the protected constructor, which stores them in final
 * fields. Instances come either from the static inflate methods, which build the tree and the
 * binding together, or from bind on a view already inflated from this layout.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_point_scoring that the code looks up, by id. */
public abstract class ItemPointScoringBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvPoint;

  protected ItemPointScoringBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEventDescription, TextView tvEventName, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEventDescription = tvEventDescription;
    this.tvEventName = tvEventName;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static ItemPointScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which generated class inflateInternal builds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_point_scoring, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemPointScoringBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_point_scoring.
    return (ItemPointScoringBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_scoring);
  }
}
