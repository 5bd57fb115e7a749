/*
 * Offers two ways to get this binding: inflate a new item_profile_photos tree, or bind a tree that
 * is already inflated. Both go through the default DataBindingComponent. The concrete subclass
 * finds mainLayout and hands it in through the protected constructor, so the field stays fixed for
 * the binding's lifetime.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_profile_photos that the code looks up, by id. */
public abstract class ItemProfilePhotosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  protected ItemProfilePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ItemProfilePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters for the new root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_photos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfilePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfilePhotosBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_profile_photos layout.
    return (ItemProfilePhotosBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_photos);
  }
}
