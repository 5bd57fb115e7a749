/*
 * Base binding for the fragment_voice_commands layout. It exposes a back button and a RecyclerView
 * as public final fields, which the subclass constructor sets once. The static inflate and bind
 * methods create or attach the binding through the data binding library, keyed on this layout's
 * id.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_voice_commands that the code looks up, by id. */
public abstract class FragmentVoiceCommandsBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  /**
   * The list view from the layout; callers attach an adapter and layout manager to it themselves.
   */
  @NonNull
  public final RecyclerView nearbyRecyclerView;

  /**
   * The subclass passes slot 1 as backBtn and slot 2 as nearbyRecyclerView, in this order.
   */
  protected FragmentVoiceCommandsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, RecyclerView nearbyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.nearbyRecyclerView = nearbyRecyclerView;
  }

  @NonNull
  public static FragmentVoiceCommandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; attachToRoot decides whether the view is added
    // to root or root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_commands, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root must be placed in a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentVoiceCommandsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout; the cast narrows the library's ViewDataBinding
    // result.
    return (FragmentVoiceCommandsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_voice_commands);
  }
}
