/*
 * Holds the three buttons and two text views of the item_competition layout as final fields.
 * Static factories inflate the layout or bind an existing root of it, both through ViewDataBinding
 * with the default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_competition that the code looks up, by id. */
public abstract class ItemCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final Button btnSubscribeDisable;

  @NonNull
  public final Button btnUnsubscribe;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventName;

  /**
   * Fields are filled by position; the three Button arguments share a type, so their order must
   * match the slot casts in the concrete constructor.
   */
  protected ItemCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubscribe, Button btnSubscribeDisable, Button btnUnsubscribe, TextView tvEventDescription, TextView tvEventName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribeDisable = btnSubscribeDisable;
    this.btnUnsubscribe = btnUnsubscribe;
    this.tvEventDescription = tvEventDescription;
    this.tvEventName = tvEventName;
  }

  @NonNull
  public static ItemCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_competition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds getRoot() to a container, and the root's
    // layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  public static ItemCompetitionBinding bind(@NonNull View view) {
    // Casts the binding found for view under item_competition, so view must be the root of that
    // layout.
    return (ItemCompetitionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_competition);
  }
}
