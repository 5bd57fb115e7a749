/*
 * Base binding for the gallery_pager_item layout. It has no view fields and gives only typed
 * inflate and bind entry points. Both of these go through the data binding library for this layout
 * id.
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

/** The views of R.layout.gallery_pager_item that the code looks up, by id. */
public abstract class GalleryPagerItemBinding extends ViewDataBinding {
  protected GalleryPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GalleryPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gallery_pager_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return inflate(inflater, null, false);
  }

  public static GalleryPagerItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout; the cast narrows the library's general
    // result.
    return (GalleryPagerItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gallery_pager_item);
  }
}
