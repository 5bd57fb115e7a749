/*
 * Exposes the ivBack ImageView and the rvSavedReels RecyclerView of activity_saved_reels as final
 * fields. The inflate and bind factories go through ViewDataBinding with the default component and
 * cast the result to this type.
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

/** The views of R.layout.activity_saved_reels that the code looks up, by id. */
public abstract class ActivitySavedReelsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSavedReels;

  /**
   * The subclass supplies both views. The fields are final, so a binding always refers to the
   * views it was built with.
   */
  protected ActivitySavedReelsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvSavedReels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvSavedReels = rvSavedReels;
  }

  @NonNull
  public static ActivitySavedReelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_saved_reels, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySavedReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an activity_saved_reels tree for the library to return this binding
   * type.
   */
  public static ActivitySavedReelsBinding bind(@NonNull View view) {
    return (ActivitySavedReelsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_saved_reels);
  }
}
