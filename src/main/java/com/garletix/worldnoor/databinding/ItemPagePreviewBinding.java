/*
 * Typed handle on an inflated item_page_preview tree. The generated subclass finds an image view
 * and two text views, casts them and passes them to the protected constructor, which keeps them in
 * final fields. Callers get an instance in one of two ways: by inflating the layout through the
 * static inflate methods, or by wrapping an already inflated view with bind.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_page_preview that the code looks up, by id. */
public abstract class ItemPagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView tvMemberCount;

  protected ItemPagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView groupImage, TextView groupTitle, TextView tvMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImage = groupImage;
    this.groupTitle = groupTitle;
    this.tvMemberCount = tvMemberCount;
  }

  @NonNull
  public static ItemPagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id tells inflateInternal which generated binding class to build for the new tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_page_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached to anything nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ItemPagePreviewBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from item_page_preview, because the layout id
    // passed here selects the class.
    return (ItemPagePreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_page_preview);
  }
}
