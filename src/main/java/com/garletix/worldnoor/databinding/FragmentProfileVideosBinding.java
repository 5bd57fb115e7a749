/*
 * Base type for the fragment_profile_videos binding, with no child view fields. Its static methods
 * inflate that layout, optionally into a parent, or bind an already inflated root, using the
 * default DataBindingComponent.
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

/** The views of R.layout.fragment_profile_videos that the code looks up, by id. */
public abstract class FragmentProfileVideosBinding extends ViewDataBinding {
  protected FragmentProfileVideosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentProfileVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, while false with a non-null root only uses root
    // to build the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProfileVideosBinding bind(@NonNull View view) {
    // Works on views already inflated from this layout instead of inflating new ones.
    return (FragmentProfileVideosBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_videos);
  }
}
