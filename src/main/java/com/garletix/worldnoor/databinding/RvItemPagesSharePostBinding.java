/*
 * Gives typed handles to the page image, item row and page name of one rv_item_pages_share_post
 * view, and builds such a binding either by inflating the layout or by wrapping a view already
 * inflated from it. The three view fields are fixed in the constructor, which a subclass calls
 * with the views found in the layout. The static methods hand the work to the data binding library
 * with its default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.rv_item_pages_share_post that the code looks up, by id. */
public abstract class RvItemPagesSharePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPageImage;

  @NonNull
  public final LinearLayout llPageItem;

  @NonNull
  public final TextView tvPageName;

  protected RvItemPagesSharePostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPageImage, LinearLayout llPageItem, TextView tvPageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPageImage = ivPageImage;
    this.llPageItem = llPageItem;
    this.tvPageName = tvPageName;
  }

  @NonNull
  public static RvItemPagesSharePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_pages_share_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemPagesSharePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the new view stands alone, and no parent applies the layout
    // params from its XML.
    return inflate(inflater, null, false);
  }

  public static RvItemPagesSharePostBinding bind(@NonNull View view) {
    return (RvItemPagesSharePostBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_pages_share_post);
  }
}
