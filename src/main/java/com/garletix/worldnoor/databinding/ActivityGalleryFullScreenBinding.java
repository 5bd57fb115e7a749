/*
 * Abstract holder for the gallery full-screen layout, exposing its back button and ViewPager2 as
 * final fields set once by the constructor. Code gets an instance through the inflate overloads or
 * bind, which all pass R.layout.activity_gallery_full_screen and the default component to the data
 * binding library. Callers then read the views through the fields instead of looking them up by
 * id.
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
import androidx.viewpager2.widget.ViewPager2;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_gallery_full_screen that the code looks up, by id. */
public abstract class ActivityGalleryFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityGalleryFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGalleryFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery_full_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return a detached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityGalleryFullScreenBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view should be the root of an
    // activity_gallery_full_screen layout.
    return (ActivityGalleryFullScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gallery_full_screen);
  }
}
