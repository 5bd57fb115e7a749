/*
 * Abstract holder for the image-preview layout, whose only field is the binding of an included
 * layout rather than a view. Instances come from inflate or bind, which pass
 * R.layout.activity_image_preview and the default component to the data binding library.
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

/** The views of R.layout.activity_image_preview that the code looks up, by id. */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  /**
   * Views inside the include are reached through this nested binding's own fields.
   */
  @NonNull
  public final ViewForImageViewerBinding viewForImageViewer;

  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewForImageViewerBinding viewForImageViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewForImageViewer = viewForImageViewer;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return an unattached tree.
    return inflate(inflater, null, false);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return (ActivityImagePreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_preview);
  }
}
