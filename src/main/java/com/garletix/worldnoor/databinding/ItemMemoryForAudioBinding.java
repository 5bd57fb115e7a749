/*
 * Base type for bindings of R.layout.item_memory_for_audio; the layout's children carry no ids, so
 * there are no view fields. inflate builds the layout with the default binding component, and bind
 * attaches to a view already inflated from it.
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

/** The views of R.layout.item_memory_for_audio that the code looks up, by id. */
public abstract class ItemMemoryForAudioBinding extends ViewDataBinding {
  protected ItemMemoryForAudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMemoryForAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_memory_for_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemoryForAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemMemoryForAudioBinding bind(@NonNull View view) {
    return (ItemMemoryForAudioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_memory_for_audio);
  }
}
