/*
 * Offers typed ways to inflate the item_for_news layout or to bind a view already inflated from
 * it. It also holds the image view and the two text views that code fills in. Each entry point
 * goes through the data binding library with its default binding component.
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

/** The views of R.layout.item_for_news that the code looks up, by id. */
public abstract class ItemForNewsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with this id, so it stays tied to this one inflation
   * of the layout.
   */
  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views in the order the concrete class reads them from slots 1 to 3.
   */
  protected ItemForNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNews, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNews = ivNews;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemForNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_for_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemForNewsBinding bind(@NonNull View view) {
    return (ItemForNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_for_news);
  }
}
