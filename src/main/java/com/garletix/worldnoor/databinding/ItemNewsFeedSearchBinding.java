/*
 * Exposes the five named views of item_news_feed_search as final fields, filled once by the
 * constructor and never reassigned. The static inflate and bind methods produce the binding; the
 * subclass finds each view by id and passes it in.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_news_feed_search that the code looks up, by id. */
public abstract class ItemNewsFeedSearchBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatButton, so the view under btnConnect in the layout must be that class or a
   * subclass, or the cast that supplies it fails.
   */
  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final ImageView circularImageView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments come in alphabetical order of the field names; tvCity and tvName are both TextView,
   * so swapping them would compile yet point each field at the other view.
   */
  protected ItemNewsFeedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnConnect, ImageView circularImageView, ConstraintLayout clMain, TextView tvCity, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.circularImageView = circularImageView;
    this.clMain = clMain;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemNewsFeedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_news_feed_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsFeedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewsFeedSearchBinding bind(@NonNull View view) {
    return (ItemNewsFeedSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_news_feed_search);
  }
}
