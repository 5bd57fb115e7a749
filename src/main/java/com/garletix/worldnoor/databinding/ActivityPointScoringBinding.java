/*
 * Declares the back ImageView and the rvPoints RecyclerView of activity_point_scoring as final
 * fields, set once in the constructor. The inflate and bind factories go through ViewDataBinding
 * with the default DataBindingComponent. The concrete subclass supplies the views it finds in the
 * inflated tree.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_point_scoring that the code looks up, by id. */
public abstract class ActivityPointScoringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView rvPoints;

  protected ActivityPointScoringBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, RecyclerView rvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.rvPoints = rvPoints;
  }

  @NonNull
  public static ActivityPointScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true and root is non-null, the new view is
    // added to root. The library picks this layout's binding class by the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_scoring, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityPointScoringBinding bind(@NonNull View view) {
    // view must be the root of an activity_point_scoring tree. The cast relies on the library
    // returning this layout's binding for that id.
    return (ActivityPointScoringBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_point_scoring);
  }
}
