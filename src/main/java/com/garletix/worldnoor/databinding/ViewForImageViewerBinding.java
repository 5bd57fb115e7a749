/*
 * Gives typed handles to the twelve views of one view_for_image_viewer layout: five ImageViews, a
 * bottom LinearLayout, a ProgressBar, four TextViews and a ViewPager. Each field is final and set
 * once in the constructor, which a subclass calls with the views found in the layout. Callers get
 * a binding by inflating the layout or by wrapping a view already inflated from it. Both ways pass
 * through the data binding library with its default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.view_for_image_viewer that the code looks up, by id. */
public abstract class ViewForImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final ImageView ivUserPost;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in the same alphabetical order as the fields, and swapping two views of the
   * same type, such as ivClose and ivDelete, would compile yet bind them to the wrong fields.
   */
  protected ViewForImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivDelete, ImageView ivEditImage, ImageView ivProfileImage, ImageView ivUserPost, LinearLayout layoutBottom, ProgressBar progressBar, TextView tvCounter, TextView tvMessage, TextView tvOwnerName, TextView tvTime, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivEditImage = ivEditImage;
    this.ivProfileImage = ivProfileImage;
    this.ivUserPost = ivUserPost;
    this.layoutBottom = layoutBottom;
    this.progressBar = progressBar;
    this.tvCounter = tvCounter;
    this.tvMessage = tvMessage;
    this.tvOwnerName = tvOwnerName;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewForImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library inflates view_for_image_viewer and returns its binding, attaching to the parent
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_for_image_viewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewForImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  public static ViewForImageViewerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_for_image_viewer, using the default component, and
    // casts the library's result to this type.
    return (ViewForImageViewerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_for_image_viewer);
  }
}
