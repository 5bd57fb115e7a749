/*
 * Holds the seven views of layout_permission_dialog that are looked up by id: two buttons, one
 * image view and four text views. inflate creates the tree from the layout, and bind wraps an
 * existing one. Both go through the data binding library's default component, which builds the
 * concrete subclass. That subclass finds the views and passes them to the protected constructor to
 * fill these final fields.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.layout_permission_dialog that the code looks up, by id. */
public abstract class LayoutPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllow;

  @NonNull
  public final Button btnDeny;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoreInfo;

  /**
   * Receives the seven views in the order of the layout's slots 1 to 7, so the subclass must pass
   * them in exactly this order. Swapping two views of the same type, such as tv1 and tv2, would
   * not fail a cast and would silently bind the wrong view.
   */
  protected LayoutPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAllow, Button btnDeny, ImageView ivIcon, TextView tv1, TextView tv2, TextView tvDescription, TextView tvMoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.ivIcon = ivIcon;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDescription = tvDescription;
    this.tvMoreInfo = tvMoreInfo;
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id passed here is what ties the returned binding to layout_permission_dialog.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_permission_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static LayoutPermissionDialogBinding bind(@NonNull View view) {
    // Casts the library's result, which is created for the layout id passed with the view.
    return (LayoutPermissionDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_permission_dialog);
  }
}
