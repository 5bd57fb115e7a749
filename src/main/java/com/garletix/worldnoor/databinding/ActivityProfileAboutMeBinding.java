/*
 * Gives typed access to the activity_profile_about_me layout without any view fields, so the root
 * is reached through ViewDataBinding. inflate and bind pass the layout id and the default
 * component to the library and cast the result to this class.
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

/** The views of R.layout.activity_profile_about_me that the code looks up, by id. */
public abstract class ActivityProfileAboutMeBinding extends ViewDataBinding {
  protected ActivityProfileAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityProfileAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_about_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileAboutMeBinding bind(@NonNull View view) {
    // The cast holds only because the library maps R.layout.activity_profile_about_me to this
    // class's implementation.
    return (ActivityProfileAboutMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile_about_me);
  }
}
