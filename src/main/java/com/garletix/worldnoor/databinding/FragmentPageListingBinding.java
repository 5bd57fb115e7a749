/*
 * Holds typed, final references to sixteen views of fragment_page_listing, which the subclass
 * finds by id and passes to the constructor in parameter order. Callers get an instance from
 * inflate for a new tree or from bind for an existing one, then reach the views directly through
 * these fields.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;
import com.google.android.material.appbar.AppBarLayout;

/** The views of R.layout.fragment_page_listing that the code looks up, by id. */
public abstract class FragmentPageListingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a RelativeLayout, separate from appBarLayout, which is an AppBarLayout.
   */
  @NonNull
  public final RelativeLayout appBarLayout2;

  /**
   * Typed as AppCompatImageView, not Button, so only image view API is available without a cast.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final TextView createNewPageBtn;

  /**
   * Three separate RecyclerViews are exposed: likedPagesRecycler, myPagesRecycler and
   * suggestedPagesRecycler.
   */
  @NonNull
  public final RecyclerView likedPagesRecycler;

  @NonNull
  public final RecyclerView myPagesRecycler;

  /**
   * Typed as ProgressBar.
   */
  @NonNull
  public final ProgressBar rlProgressBar;

  /**
   * Also an AppCompatImageView, like backBtn.
   */
  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final RecyclerView suggestedPagesRecycler;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCreatePage;

  @NonNull
  public final TextView tvNoLikedPagesFound;

  @NonNull
  public final TextView tvNoMyPagesFound;

  @NonNull
  public final TextView tvNoSuggestedPagesFound;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views. All
   * sixteen are positional and several share a type, so swapping two TextViews would still compile
   * but bind the wrong views.
   */
  protected FragmentPageListingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout appBarLayout2, AppCompatImageView backBtn, TextView createNewPageBtn, RecyclerView likedPagesRecycler, RecyclerView myPagesRecycler, ProgressBar rlProgressBar, AppCompatImageView searchBtn, RecyclerView suggestedPagesRecycler, TextView textView2, TextView textView3, TextView textView5, TextView tvCreatePage, TextView tvNoLikedPagesFound, TextView tvNoMyPagesFound, TextView tvNoSuggestedPagesFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayout2 = appBarLayout2;
    this.backBtn = backBtn;
    this.createNewPageBtn = createNewPageBtn;
    this.likedPagesRecycler = likedPagesRecycler;
    this.myPagesRecycler = myPagesRecycler;
    this.rlProgressBar = rlProgressBar;
    this.searchBtn = searchBtn;
    this.suggestedPagesRecycler = suggestedPagesRecycler;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvCreatePage = tvCreatePage;
    this.tvNoLikedPagesFound = tvNoLikedPagesFound;
    this.tvNoMyPagesFound = tvNoMyPagesFound;
    this.tvNoSuggestedPagesFound = tvNoSuggestedPagesFound;
  }

  @NonNull
  public static FragmentPageListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no custom component is involved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_listing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static FragmentPageListingBinding bind(@NonNull View view) {
    // Expects the root of an already inflated fragment_page_listing tree.
    return (FragmentPageListingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_page_listing);
  }
}
