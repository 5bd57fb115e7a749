/*
 * Creates bindings for R.layout.chat_members_layout_template by inflation or by binding an
 * existing view. The layout offers no views by id, so the binding exposes only its root and base
 * class behaviour.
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

/** The views of R.layout.chat_members_layout_template that the code looks up, by id. */
public abstract class ChatMembersLayoutTemplateBinding extends ViewDataBinding {
  /**
   * Has no view parameters, since this layout has nothing looked up by id.
   */
  protected ChatMembersLayoutTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatMembersLayoutTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates through the data binding machinery and returns the concrete
    // subclass for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_members_layout_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMembersLayoutTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatMembersLayoutTemplateBinding bind(@NonNull View view) {
    return (ChatMembersLayoutTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_members_layout_template);
  }
}
