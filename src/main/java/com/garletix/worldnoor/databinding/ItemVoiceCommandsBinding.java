/*
 * Holds typed references to the two text views of the item_voice_commands layout and offers static
 * ways to obtain them through the data binding library. inflate builds a new view tree from the
 * layout, and bind wraps a tree that already exists. Both paths use the library's default
 * component, and the library returns the concrete subclass, which fills the fields from the views
 * it finds.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_voice_commands that the code looks up, by id. */
public abstract class ItemVoiceCommandsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass finds the views by id and passes them in. This constructor only stores them, and
   * gives the observed-field count to ViewDataBinding.
   */
  protected ItemVoiceCommandsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDistance, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemVoiceCommandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns a binding whose root is the newly inflated layout, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_commands, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned without being attached, so
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_voice_commands tree, because the layout id is passed
   * along with it.
   */
  public static ItemVoiceCommandsBinding bind(@NonNull View view) {
    return (ItemVoiceCommandsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_voice_commands);
  }
}
