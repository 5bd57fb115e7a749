/*
 * Base type for the fragment_profile_photos binding, which exposes no child views. Its static
 * factories inflate the layout or bind an existing root view through the default
 * DataBindingComponent.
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

/** The views of R.layout.fragment_profile_photos that the code looks up, by id. */
public abstract class FragmentProfilePhotosBinding extends ViewDataBinding {
  /**
   * Subclasses pass 0 as the local field count because no observable fields are tracked.
   */
  protected FragmentProfilePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentProfilePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_photos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfilePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view detached, so the inflater does not
    // apply the layout params declared on the layout's root.
    return inflate(inflater, null, false);
  }

  public static FragmentProfilePhotosBinding bind(@NonNull View view) {
    return (FragmentProfilePhotosBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_photos);
  }
}
