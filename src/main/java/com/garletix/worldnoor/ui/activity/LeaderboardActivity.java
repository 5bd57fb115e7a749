/*
 * Shows the ranking for one competition. onCreate binds the layout, runs the component's inject
 * call and gets a LeaderboardViewModel. It observes the view model's leaderboard live data before
 * asking it to load, so the reply fills the participant count and the list, or shows a toast on
 * error. The request carries the stored token as a header; with no network a snackbar is shown
 * instead and nothing is requested. onClick passes the same competition id on to
 * PointScoringActivity.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityLeaderboardBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.model.LeaderBoardData;
import com.garletix.worldnoor.ui.adapter.LeaderboardAdapter;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.LeaderboardViewModel;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public final class LeaderboardActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public final String logTag = LeaderboardActivity.class.getSimpleName();
    public LeaderboardViewModel viewModel;
    public ViewModelFactory viewModelFactory;
    public ActivityLeaderboardBinding binding;
    /**
     * Stays -1 when the intent has no key_competition_id extra; that value is still sent to the
     * view model and passed on by onClick.
     */
    public int competitionId = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding bnd = DataBindingUtil.setContentView(this, R.layout.activity_leaderboard);
        binding = (ActivityLeaderboardBinding) bnd;
        // The injection call comes before the provider below reads viewModelFactory.
        MyApplication.AppHelper.getAppComponent(this).inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LeaderboardViewModel.class);
        // The observer is registered before the request is sent, so the reply reaches it; any
        // status other than SUCCESS or ERROR leaves the screen unchanged.
        viewModel.getLeaderBoardResponse().observe(this, response -> {
            if (response.getStatus() == Status.SUCCESS) {
                LeaderBoardData data = response.getData().getData();
                binding.tvTotalParticipants.setText(data.getTotalParticipants());
                // A new layout manager and adapter are set on every success, so a later reply
                // replaces the whole list.
                binding.rvLeaderboard.setLayoutManager(new LinearLayoutManager(this));
                binding.rvLeaderboard.setAdapter(new LeaderboardAdapter(this, data.getLeaderBoard()));
            } else if (response.getStatus() == Status.ERROR) {
                Globals.toast(this, getString(R.string.something_went_wrong));
            }
        });
        competitionId = getIntent().getIntExtra("key_competition_id", -1);
        if (Globals.isNetworkAvailable(this)) {
            Map<String, String> headers = new HashMap<>();
            // String.valueOf turns a missing token into the text "null" instead of failing, and
            // that text is sent.
            String token = String.valueOf(getSharedPrefsHelper().getToken());
            headers.put("token", token);
            LeaderboardViewModel leaderboardViewModel = viewModel;
            // The id is sent as text: 7 becomes "7", and a missing extra becomes "-1".
            String competitionIdText = String.valueOf(competitionId);
            // The view model sends the request and posts loading, success or error to its live data.
            leaderboardViewModel.hitGetLeaderBoard(competitionIdText, headers);
        } else {
            // The snackbar is anchored on the activity's content root.
            View parentLayout = findViewById(android.R.id.content);
                String string = getString(R.string.noInternet);
                Globals.showSnackBarMsg(parentLayout, string);
        }
    }

    public final void onClick(View view) {
        // Only tvGetMorePoints is handled; clicks on any other view id do nothing.
        switch (view.getId()) {
        case R.id.tvGetMorePoints:
            Intent intent = new Intent(this, (Class<?>) PointScoringActivity.class);
            // PointScoringActivity reads this same extra key, so it loads the activities of this
            // competition.
            intent.putExtra("key_competition_id", competitionId);
            startActivity(intent);
            break;
        }
    }
}
