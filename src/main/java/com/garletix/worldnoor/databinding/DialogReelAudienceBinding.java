/*
 * Base binding for the dialog_reel_audience layout. It declares no view fields, so callers reach
 * the views only through getRoot(). The inflate overloads build a new view tree together with its
 * binding, while bind wraps a tree that was already inflated from this layout.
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

/** The views of R.layout.dialog_reel_audience that the code looks up, by id. */
public abstract class DialogReelAudienceBinding extends ViewDataBinding {
  protected DialogReelAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogReelAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing this layout id is what lets the library build the generated subclass that belongs to
    // this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reel_audience, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReelAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static DialogReelAudienceBinding bind(@NonNull View view) {
    return (DialogReelAudienceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reel_audience);
  }
}
