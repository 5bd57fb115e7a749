/*
 * Binds fragment_news_feed: it collects thirteen views by id and two included layouts into a
 * sixteen-slot array, passes them to the parent class, and accepts one variable, the news feed
 * view model. Setting the view model stores it, raises bit 0x1 of the dirty flags and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears all bits under the
 * lock. The two included bindings are registered as children, so a rebind request from either is
 * passed up to this binding.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.viewmodel.NewsFeedViewModel;
import com.garletix.worldnoor.BR;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binds the views of fragment_news_feed by their ids. */
public class FragmentNewsFeedBindingImpl extends FragmentNewsFeedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Inside the root (index 0), the included news_feed_header and translation_bar layouts get
    // slots 4 and 5 and are inflated as their own bindings. The constructor casts them to
    // NewsFeedHeaderBinding and TranslationBarBinding.
    sIncludes.setIncludes(0, new String[] {"news_feed_header", "translation_bar"}, new int[] {4, 5}, new int[] {R.layout.news_feed_header, R.layout.translation_bar});
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 and 6 to 15 go to plain views, and 4 and 5 are kept for the includes, so each
    // index from 1 to 15 is used once.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.cl, 2);
    sViewsWithIds.put(R.id.fab, 3);
    sViewsWithIds.put(R.id.llMain, 6);
    sViewsWithIds.put(R.id.llSearch, 7);
    sViewsWithIds.put(R.id.noInternetText, 8);
    sViewsWithIds.put(R.id.notificationBadge, 9);
    sViewsWithIds.put(R.id.notificationBtn, 10);
    sViewsWithIds.put(R.id.pbFooter, 11);
    sViewsWithIds.put(R.id.rvFeed, 12);
    sViewsWithIds.put(R.id.searchBtn, 13);
    sViewsWithIds.put(R.id.srList, 14);
    sViewsWithIds.put(R.id.tvSpeechOutput, 15);
  }

  public FragmentNewsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentNewsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers above; for example, slot 12 is the view found under
    // R.id.rvFeed and is passed as a RecyclerView.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[2], (FloatingActionButton) bindings[3], (NewsFeedHeaderBinding) bindings[4], (TranslationBarBinding) bindings[5], (RelativeLayout) bindings[6], (LinearLayoutCompat) bindings[7], (AppCompatTextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (ProgressBar) bindings[11], (RecyclerView) bindings[12], (ImageView) bindings[13], (SwipeRefreshLayout) bindings[14], (TextView) bindings[15]);
    ((View) bindings[0]).setTag(null);
    // Links each included binding to this one, so that a rebind request from the child is handled
    // here.
    setContainedBinding(this.incHeader);
    setContainedBinding(this.incTranslationBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending 0x1 view-model bit is replaced by 0x2; the
      // value is nonzero either way, so hasPendingBindings still reports true.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted; the cast throws ClassCastException for another type, while
    // null passes through and is stored.
    if (BR.viewModel == variableId) {
      setViewModel((NewsFeedViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable NewsFeedViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // The OR keeps an earlier 0x2 from invalidateAll, so calling invalidateAll and then
      // setViewModel leaves the flags at 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
