/*
 * Gives typed access to the three id-bearing views of the rv_item_contacts_share_post layout: the
 * contact image, the item's LinearLayout and the name text. The constructor keeps the views,
 * already looked up by id, in final fields. Use inflate for a new tree and bind for an existing
 * one; both go through the data binding library's default component.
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

/** The views of R.layout.rv_item_contacts_share_post that the code looks up, by id. */
public abstract class RvItemContactsSharePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactImage;

  /**
   * The LinearLayout carrying the llContactsItem id; its position in the tree relative to the
   * other two views is not set here.
   */
  @NonNull
  public final LinearLayout llContactsItem;

  @NonNull
  public final TextView tvContactName;

  /**
   * Stores the three views in order; they are positional, so image, layout and name must be passed
   * in exactly this sequence.
   */
  protected RvItemContactsSharePostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivContactImage, LinearLayout llContactsItem, TextView tvContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactImage = ivContactImage;
    this.llContactsItem = llContactsItem;
    this.tvContactName = tvContactName;
  }

  @NonNull
  public static RvItemContactsSharePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params for the
    // tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_contacts_share_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemContactsSharePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the tree is returned unattached, for example to be placed
    // by a list adapter.
    return inflate(inflater, null, false);
  }

  public static RvItemContactsSharePostBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from rv_item_contacts_share_post.
    return (RvItemContactsSharePostBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_contacts_share_post);
  }
}
