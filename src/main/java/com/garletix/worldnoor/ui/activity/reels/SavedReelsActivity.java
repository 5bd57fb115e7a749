package com.garletix.worldnoor.ui.activity.reels;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.components.ReelsAdapter;
import com.microsoft.clarity.databinding.ActivitySavedReelsBinding;
import com.microsoft.clarity.di.AppComponentImpl;
import com.microsoft.clarity.di.PreferencesProvider;
import com.microsoft.clarity.di.ViewModelFactory;
import com.microsoft.clarity.observers.FeedObserver;
import com.microsoft.clarity.reels.BackClickListener;
import com.microsoft.clarity.reels.PaginationScrollListener;
import com.microsoft.clarity.utils.NetworkUtils;
import com.microsoft.clarity.utils.SpacingItemDecoration;
import com.microsoft.clarity.viewmodels.SavedReelsViewModel;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.NewsFeedData;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows saved reels in a three-column grid. It reloads from page one every time the activity
 * resumes.
 */
public final class SavedReelsActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public ReelsAdapter reelsAdapter;
    public boolean isRefreshing;
    public boolean isLoading;
    public SavedReelsViewModel viewModel;
    public ActivitySavedReelsBinding binding;
    public final String TAG = "SavedReelsActivity";
    public final ArrayList<NewsFeedData> savedReels = new ArrayList<>();
    public int currentPage = 1;

    /**
     * Static entry to the inherited back behaviour for code that holds only an instance.
     */
    public static void onBackClicked(SavedReelsActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * When isPageRefresh is true, the next page is requested; when false, currentPage is sent
     * unchanged. With no network nothing happens, so the page is not advanced either.
     */
    public final void fetchReels(boolean isPageRefresh) {
        Boolean logEnabled = Boolean.TRUE;
        if (Boolean.TRUE.equals(logEnabled)) {
            Log.e("hitGetStories", "hitGetStories_1");
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", String.valueOf(getSharedPrefs().getToken()));
            params.put("fetch_public_posts_only", "true");
            // The page only advances when more results are appended to a non-empty list
            if (isPageRefresh && !savedReels.isEmpty()) {
                currentPage++;
            }
            params.put("page", String.valueOf(currentPage));
            // The token is removed only from a copy. The request still carries it, but the logged
            // parameters never do.
            HashMap<String, String> loggedParams = new HashMap<>(params);
            loggedParams.remove("token");
            String paramsText = loggedParams.toString();
            if (Boolean.TRUE.equals(logEnabled)) {
                Log.e("NewsFeedParams", paramsText);
            }
            viewModel.fetchSavedReels(params);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_reels);
        // Dependency injection through the application component
        AppComponentImpl component = (AppComponentImpl) MyApplication.Companion.getAppComponent(this);
        sharedPrefs = PreferencesProvider.provide(component.applicationModule);
        apiService = component.apiProvider.get();
        AppDatabase database = component.databaseProvider.get();
        ViewModelFactory viewModelFactory = component.viewModelFactory();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SavedReelsViewModel.class);
        viewModel.savedReelsResponse.observe(this, new FeedObserver(4, this));
        reelsAdapter = new ReelsAdapter(this, Boolean.TRUE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        RecyclerView recyclerView = binding.rvSavedReels;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(gridLayoutManager, this));
        // Four density-independent pixels become whole pixels, truncated. For example, density 2.0
        // gives 8 px and density 2.625 gives 10 px.
        int offset = (int) (getResources().getDisplayMetrics().density * 4);
        binding.rvSavedReels.addItemDecoration(new SpacingItemDecoration(offset));
        binding.rvSavedReels.setAdapter(reelsAdapter);
        binding.ivBack.setOnClickListener(new BackClickListener(0, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The list, the adapter and the page are all reset before fetching. Returning to the
        // screen then reloads page one instead of appending duplicates. fetchReels(false) leaves
        // currentPage at 1.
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
     * Wraps super.onBackPressed so it can be reached from outside this class.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
