/*
 * Wraps the component_edit_text_with_validation layout, exposing its edit field and clear icon
 * together with a bindable inputText value. A subclass implements setInputText so that it stores
 * the value and schedules a rebind that copies it into etData. getInputText returns the value last
 * stored, which can differ from etData's text once the user edits the field.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.component_edit_text_with_validation that the code uses, by id. */
public abstract class ComponentEditTextWithValidationBinding extends ViewDataBinding {
  /**
   * Receives inputText on each rebind; it is not read back into the variable.
   */
  @NonNull
  public final AppCompatEditText etData;

  /**
   * Looked up by id only; no value is bound to it.
   */
  @NonNull
  public final AppCompatImageView ivClear;

  @Bindable
  protected String mInputText;

  /**
   * Subclasses pass the views they find while mapping the layout; these are final, so they cannot
   * be swapped later.
   */
  protected ComponentEditTextWithValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etData, AppCompatImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etData = etData;
    this.ivClear = ivClear;
  }

  /**
   * Implementations must store the value and request a rebind, otherwise etData keeps its old
   * text.
   */
  public abstract void setInputText(@Nullable String inputText);

  @Nullable
  public String getInputText() {
    return mInputText;
  }

  @NonNull
  public static ComponentEditTextWithValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the caller adds the view, and root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_edit_text_with_validation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentEditTextWithValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentEditTextWithValidationBinding bind(@NonNull View view) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ComponentEditTextWithValidationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_edit_text_with_validation);
  }
}
