/*
 * Abstract binding for the news-feed search layout. It holds fourteen of its views as final,
 * non-null fields that the constructor sets once, and adds static helpers that inflate the layout
 * or attach to an inflated view, each using the default binding component. A subclass finds the
 * views and hands them in, so the fields never change after construction.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.hendraanggrian.widget.SocialAutoCompleteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_news_feed_search that the code looks up, by id. */
public abstract class ActivityNewsFeedSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView clearEtImg;

  /**
   * The search field is a SocialAutoCompleteTextView from the com.hendraanggrian.widget library,
   * not a plain text view.
   */
  @NonNull
  public final SocialAutoCompleteTextView etSearch;

  @NonNull
  public final LinearLayout llSearchHeadePosts;

  @NonNull
  public final RecyclerView rvSearchGroups;

  @NonNull
  public final RecyclerView rvSearchPages;

  @NonNull
  public final RecyclerView rvSearchPeoples;

  @NonNull
  public final RecyclerView rvSearchPosts;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvViewMoreGroups;

  @NonNull
  public final TextView tvViewMorePages;

  @NonNull
  public final TextView tvViewMorePeoples;

  @NonNull
  public final TextView tvViewMorePosts;

  /**
   * Fourteen views follow the three base arguments. The five RecyclerViews and four TextViews
   * share types, so passing two of them in the wrong order would compile yet point fields at the
   * wrong views.
   */
  protected ActivityNewsFeedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, ImageView clearEtImg, SocialAutoCompleteTextView etSearch, LinearLayout llSearchHeadePosts, RecyclerView rvSearchGroups, RecyclerView rvSearchPages, RecyclerView rvSearchPeoples, RecyclerView rvSearchPosts, RecyclerView rvSearchResults, Toolbar toolbar, TextView tvViewMoreGroups, TextView tvViewMorePages, TextView tvViewMorePeoples, TextView tvViewMorePosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clearEtImg = clearEtImg;
    this.etSearch = etSearch;
    this.llSearchHeadePosts = llSearchHeadePosts;
    this.rvSearchGroups = rvSearchGroups;
    this.rvSearchPages = rvSearchPages;
    this.rvSearchPeoples = rvSearchPeoples;
    this.rvSearchPosts = rvSearchPosts;
    this.rvSearchResults = rvSearchResults;
    this.toolbar = toolbar;
    this.tvViewMoreGroups = tvViewMoreGroups;
    this.tvViewMorePages = tvViewMorePages;
    this.tvViewMorePeoples = tvViewMorePeoples;
    this.tvViewMorePosts = tvViewMorePosts;
  }

  @NonNull
  public static ActivityNewsFeedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_news_feed_search; root, if not null, gives layout params and is the parent
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_feed_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsFeedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityNewsFeedSearchBinding bind(@NonNull View view) {
    // Builds the binding for a view that was already inflated from activity_news_feed_search.
    return (ActivityNewsFeedSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news_feed_search);
  }
}
