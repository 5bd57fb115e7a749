/*
 * Typed handle on the item_images_by_section layout. The static methods inflate the layout, or
 * bind an existing root, through the data binding library's default component. The concrete
 * subclass finds the image, container and text views and passes them to the constructor, which
 * keeps them in final fields.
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

/** The views of R.layout.item_images_by_section that the code looks up, by id. */
public abstract class ItemImagesBySectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View main;

  @NonNull
  public final TextView tvName;

  /**
   * Each view argument is stored once here and never reassigned, so callers read the same
   * instances for the binding's lifetime.
   */
  protected ItemImagesBySectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, View main, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.main = main;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemImagesBySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_images_by_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImagesBySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  public static ItemImagesBySectionBinding bind(@NonNull View view) {
    return (ItemImagesBySectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_images_by_section);
  }
}
