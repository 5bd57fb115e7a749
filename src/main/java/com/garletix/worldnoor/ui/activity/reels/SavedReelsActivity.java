/*
 * Shows saved public posts that contain a video in a three-column grid, loading them page by page
 * through SavedPostFeedViewModel. Each resume empties the list and the adapter and requests page
 * 1. Scrolling near the end calls fetchReels(true) through PaginationScrollListener. The response
 * observer appends each post with a video to both savedReels and the adapter's items. isLoading is
 * set before every request and cleared by the observer on any non-loading result, and the scroll
 * listener reads it so page requests do not overlap.
 */
package com.garletix.worldnoor.ui.activity.reels;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.ui.adapter.ReelsAdapter;
import com.garletix.worldnoor.databinding.ActivitySavedReelsBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.helper.PaginationScrollListener;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.utils.SpacingItemDecoration;
import com.garletix.worldnoor.viewmodel.SavedPostFeedViewModel;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.NewsFeedData;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class SavedReelsActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public ReelsAdapter reelsAdapter;
    public boolean isRefreshing;
    /**
     * True from the moment a request is sent until the observer sees a SUCCESS or ERROR response;
     * while true the scroll listener asks for no further pages.
     */
    public boolean isLoading;
    public SavedPostFeedViewModel viewModel;
    public ActivitySavedReelsBinding binding;
    public final String TAG = "SavedReelsActivity";
    public final ArrayList<NewsFeedData> savedReels = new ArrayList<>();
    /**
     * One-based page number sent to the API; reset to 1 on every resume and advanced only by
     * fetchReels.
     */
    public int currentPage = 1;

    /**
     * Used by the back icon's listener; it reaches the superclass back handling through
     * callSuperOnBackPressed.
     */
    public static void onBackClicked(SavedReelsActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * With no network nothing is sent and isLoading is left unchanged. For example, with reels
     * already listed and currentPage 1, a scroll-triggered call sends page 2, while the resume
     * call with an empty list sends page 1.
     */
    public final void fetchReels(boolean isPageRefresh) {
        Boolean logEnabled = Boolean.TRUE;
        if (Boolean.TRUE.equals(logEnabled)) {
            Log.e("hitGetStories", "hitGetStories_1");
        }
        if (Globals.isNetworkAvailable(this)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
            params.put("fetch_public_posts_only", "true");
            // The page only advances when more results are appended to a non-empty list
            if (isPageRefresh && !savedReels.isEmpty()) {
                currentPage++;
            }
            params.put("page", String.valueOf(currentPage));
            // The token is removed only from a copy, so the log leaves it out while the request
            // still carries it.
            HashMap<String, String> loggedParams = new HashMap<>(params);
            loggedParams.remove("token");
            String paramsText = loggedParams.toString();
            if (Boolean.TRUE.equals(logEnabled)) {
                Log.e("NewsFeedParams", paramsText);
            }
            // Set before the call so a scroll during the pending request does not fire another
            // page.
            isLoading = true;
            viewModel.hitNewsFeedApi(params);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_reels);
        // The view model comes from the application component (BaseActivity has the prefs)
        ViewModelFactory viewModelFactory = MyApplication.AppHelper.getAppComponent(this).getViewModelFactory();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SavedPostFeedViewModel.class);
        // LOADING responses are ignored; any other status ends the loading state, but items are
        // added only on a success whose data and list are non-null.
        viewModel.newsFeedResponse().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) return;
            isLoading = false;
            if (response.getStatus() == Status.SUCCESS && response.getData() != null && response.getData().getData() != null) {
                // Only the saved posts with a video are reels.
                for (NewsFeedData post : response.getData().getData()) {
                    for (com.garletix.worldnoor.model.PostFileData file : post.getPost_files()) {
                        // The break stops at the first video file, so a post with several videos
                        // is added once.
                        if ("video".equals(file.getFile_type())) { savedReels.add(post); reelsAdapter.items.add(post); break; }
                    }
                }
                // The whole grid is redrawn after a page is appended.
                reelsAdapter.notifyDataSetChanged();
            }
        });
        reelsAdapter = new ReelsAdapter(this, Boolean.TRUE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        RecyclerView recyclerView = binding.rvSavedReels;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() { fetchReels(true); }
            @Override
            public boolean isLastPage() { return false; }
            @Override
            public boolean isLoading() { return isLoading; }
        });
        // Four density-independent pixels converted to whole pixels; at density 2.75 this gives
        // (int) 11.0 = 11.
        int offset = (int) (getResources().getDisplayMetrics().density * 4);
        binding.rvSavedReels.addItemDecoration(new SpacingItemDecoration(offset));
        binding.rvSavedReels.setAdapter(reelsAdapter);
        binding.ivBack.setOnClickListener(v -> onBackClicked(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Starting over here makes the grid reload from page 1 each time the screen comes back
        // into view.
        savedReels.clear();
        ReelsAdapter adapter = reelsAdapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }
        currentPage = 1;
        fetchReels(false);
    }

    /**
     * Lets the static onBackClicked reach the superclass back handling, which it cannot call
     * through the instance directly.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
