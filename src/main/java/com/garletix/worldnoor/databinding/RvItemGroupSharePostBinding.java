/*
 * Gives typed access to the three id-bearing views of the rv_item_group_share_post layout: the
 * group image, the item's LinearLayout and the name text. The constructor stores the views,
 * already found by id, in final fields. The inflate overloads build a new tree and bind wraps an
 * existing one; each uses the data binding library's default component.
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

/** The views of R.layout.rv_item_group_share_post that the code looks up, by id. */
public abstract class RvItemGroupSharePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGroupImage;

  @NonNull
  public final LinearLayout llGroupItem;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Keeps the views in parameter order, so image, layout and name must be passed in exactly that
   * sequence.
   */
  protected RvItemGroupSharePostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGroupImage, LinearLayout llGroupItem, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupImage = ivGroupImage;
    this.llGroupItem = llGroupItem;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static RvItemGroupSharePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, a non-null root only provides layout params and the tree is
    // returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_group_share_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemGroupSharePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a standalone tree with no parent, for the caller to add where needed.
    return inflate(inflater, null, false);
  }

  public static RvItemGroupSharePostBinding bind(@NonNull View view) {
    // The cast is valid only for a view that was inflated from rv_item_group_share_post.
    return (RvItemGroupSharePostBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_group_share_post);
  }
}
