/*
 * Holds the typed views of the item_movie_preview layout, a title TextView and an ImageView, both
 * set once in the constructor. A subclass maps those views out of the inflated tree and passes
 * them in. The static inflate and bind methods create the binding from the layout id with the
 * default component.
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

/** The views of R.layout.item_movie_preview that the code looks up, by id. */
public abstract class ItemMoviePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageView movieImage;

  /**
   * The subclass passes these from bindings slots 1 and 2 of the mapped array.
   */
  protected ItemMoviePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView groupTitle, ImageView movieImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTitle = groupTitle;
    this.movieImage = movieImage;
  }

  @NonNull
  public static ItemMoviePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoviePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMoviePreviewBinding bind(@NonNull View view) {
    // The view must come from item_movie_preview for the cast to this type to match.
    return (ItemMoviePreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_movie_preview);
  }
}
