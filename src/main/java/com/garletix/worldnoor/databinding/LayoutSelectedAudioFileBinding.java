/*
 * Gives typed access to layout_selected_audio_file through the data binding library. inflate
 * creates the layout's tree, and bind wraps an existing tree. Both use the default component to
 * get the concrete subclass. The layout exposes no child views by id, so the binding carries only
 * its root.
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

/** The views of R.layout.layout_selected_audio_file that the code looks up, by id. */
public abstract class LayoutSelectedAudioFileBinding extends ViewDataBinding {
  protected LayoutSelectedAudioFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSelectedAudioFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_selected_audio_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectedAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static LayoutSelectedAudioFileBinding bind(@NonNull View view) {
    // Returns the binding for a view that already roots this layout, cast from the library's
    // generic result.
    return (LayoutSelectedAudioFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_selected_audio_file);
  }
}
