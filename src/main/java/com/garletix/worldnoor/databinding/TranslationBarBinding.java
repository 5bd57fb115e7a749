/*
 * Gives typed handles to the language spinner, the parant container, the save button and the
 * switch of one translation_bar view. It builds such a binding by inflating the layout or by
 * wrapping a view already inflated from it. The four fields are set once in the constructor, which
 * a subclass calls with the views found in the layout. The static methods go through the data
 * binding library with its default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.translation_bar that the code looks up, by id. */
public abstract class TranslationBarBinding extends ViewDataBinding {
  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final LinearLayout parant;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SwitchCompat switchButton;

  /**
   * The argument order must match the subclass call, which passes spinner, container, button and
   * then switch.
   */
  protected TranslationBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner languageSpinner, LinearLayout parant, Button saveButton, SwitchCompat switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageSpinner = languageSpinner;
    this.parant = parant;
    this.saveButton = saveButton;
    this.switchButton = switchButton;
  }

  @NonNull
  public static TranslationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translation_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranslationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static TranslationBarBinding bind(@NonNull View view) {
    return (TranslationBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.translation_bar);
  }
}
