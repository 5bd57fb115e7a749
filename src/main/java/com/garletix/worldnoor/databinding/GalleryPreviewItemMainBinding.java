/*
 * Base binding for the gallery_preview_item_main layout. It declares no view fields, so it
 * supplies only typed static inflate and bind methods. These obtain the concrete binding from the
 * data binding library by this layout's id.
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

/** The views of R.layout.gallery_preview_item_main that the code looks up, by id. */
public abstract class GalleryPreviewItemMainBinding extends ViewDataBinding {
  protected GalleryPreviewItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GalleryPreviewItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the view is added to root
    // or root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gallery_preview_item_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryPreviewItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  public static GalleryPreviewItemMainBinding bind(@NonNull View view) {
    // Binds an existing view of this layout; the cast narrows the library's ViewDataBinding
    // result.
    return (GalleryPreviewItemMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gallery_preview_item_main);
  }
}
