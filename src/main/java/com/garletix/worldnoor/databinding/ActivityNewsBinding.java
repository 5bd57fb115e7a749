/*
 * Abstract binding for the news layout. It holds five of its views as final, non-null fields
 * assigned once in the constructor, plus static helpers that inflate the layout or attach to an
 * existing view with the default binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_news that the code looks up, by id. */
public abstract class ActivityNewsBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned only in the constructor, so a binding's views never change
   * after creation.
   */
  @NonNull
  public final ProgressBar pbNews;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the five views in this parameter order after finding them in the inflated
   * tree; _localFieldCount goes straight to the parent.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbNews, RecyclerView rvNews, SwipeRefreshLayout swipeContainer, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbNews = pbNews;
    this.rvNews = rvNews;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_news with the default binding component; root, when given, supplies layout
    // params and is the parent only if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from activity_news.
    return (ActivityNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news);
  }
}
