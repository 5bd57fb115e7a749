/*
 * Typed handle on an inflated item_privacy_option tree with three text views. The generated
 * subclass casts them and hands them to the protected constructor, which stores them in final
 * fields. Instances come from the static inflate methods, or from bind on a view already inflated
 * from this layout.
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

/** The views of R.layout.item_privacy_option that the code looks up, by id. */
public abstract class ItemPrivacyOptionBinding extends ViewDataBinding {
  /**
   * Typed as TextView. The generated subclass casts the view with this id to that type, so the
   * view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  protected ItemPrivacyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnEdit, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPrivacyOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which generated class inflateInternal builds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_privacy_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrivacyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row comes back unattached.
    return inflate(inflater, null, false);
  }

  public static ItemPrivacyOptionBinding bind(@NonNull View view) {
    return (ItemPrivacyOptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_privacy_option);
  }
}
