/*
 * Shows one competition received as the "key_competition" Parcelable extra and lets the user join
 * or leave it. onCreate fills the banner, description, three prize titles and dates, then picks
 * the joined or subscribe view state from has_joined. Button taps in onClick either open the
 * leaderboard or point-scoring screens with the competition id, or send a subscribe or unsubscribe
 * request through EventSubscriptionViewModel. The two LiveData observers registered in onCreate
 * apply each result: on success they update has_joined on the in-memory competition and switch the
 * view state, and on error they show a toast.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.DataBindingUtil;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.EventSubscriptionViewModel;
import com.garletix.worldnoor.viewmodel.CompetitionDetailActivityViewModel;
import com.garletix.worldnoor.databinding.ActivityCompetitionDetailBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.Competition;
import com.garletix.worldnoor.model.Prize;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;

public final class CompetitionDetailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Assigned in onCreate; the subscribe and unsubscribe branches of onClick depend on it being
     * set.
     */
    public EventSubscriptionViewModel eventViewModel;
    /**
     * Unpacked from the intent in onCreate; every other method reads it through getCompetition, so
     * a launch without the extra fails on first use.
     */
    public Competition competition;
    public ActivityCompetitionDetailBinding binding;
    public ViewModelFactory viewModelFactory;
    public final String className = CompetitionDetailActivity.class.getName();

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Shows subscribeBtn and hides the joined-state views. showJoinedState is the exact inverse, so the two must change
     * together to keep only one set visible.
     */
    public final void showSubscribeState() {
        getBinding().subscribeBtn.setVisibility(View.VISIBLE);
        getBinding().btnLeaderboard.setVisibility(View.GONE);
        getBinding().tvHowToGetMorePoints.setVisibility(View.GONE);
        getBinding().btnSubscribe.setVisibility(View.GONE);
    }

    /**
     * Mirror of showSubscribeState; called on first display when has_joined is true and after a
     * successful subscribe.
     */
    public final void showJoinedState() {
        getBinding().subscribeBtn.setVisibility(View.GONE);
        getBinding().btnLeaderboard.setVisibility(View.VISIBLE);
        getBinding().tvHowToGetMorePoints.setVisibility(View.VISIBLE);
        getBinding().btnSubscribe.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches on the clicked view's id; ids other than the four handled cases do nothing.
     */
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeaderboard:
                {
                    Intent intent = new Intent(this, LeaderboardActivity.class);
                    // Both the leaderboard and point-scoring screens receive the id under the same
                    // "key_competition_id" key.
                    intent.putExtra("key_competition_id", getCompetition().getId());
                    startActivity(intent);
                    break;
                }
            case R.id.btnSubscribe:
                {
                    // Leaving is only possible while the competition has not ended
                    if (!"ended".equals(getCompetition().getHappening())) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                        EventSubscriptionViewModel viewModel = eventViewModel;
                        String competitionId = String.valueOf(getCompetition().getId());
                        // The result arrives later through unSubscribeEventResponse, whose
                        // observer flips has_joined to false and shows the subscribe state.
                        viewModel.hitUnsubscribeEvent(competitionId, params);
                        break;
                    }
                    String message = getString(R.string.you_cannot_unsubscribe_from_an_event_which_has_ended);
                    Globals.showAlertMessage(this, message);
                    break;
                }
            case R.id.subscribeBtn:
                {
                    // Joining is only possible when the caller allows it
                    if (getIntent().getBooleanExtra("key_should_allow_subscribe", true)) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                        EventSubscriptionViewModel viewModel = eventViewModel;
                        String competitionId = String.valueOf(getCompetition().getId());
                        // The observer on subscribeEventResponse handles the result, setting
                        // has_joined to true and showing the joined state.
                        viewModel.hitSubscribeEvent(competitionId, params);
                        break;
                    }
                    String message = getString(R.string.you_are_already_subscribed_to_an_event);
                    Globals.showAlertMessage(this, message);
                    break;
                }
            case R.id.tvHowToGetMorePoints:
                {
                    Intent intent = new Intent(this, PointScoringActivity.class);
                    intent.putExtra("key_competition_id", getCompetition().getId());
                    startActivity(intent);
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil returns the generic binding type, so it is cast to this layout's binding
        // class.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_competition_detail);
        binding = (ActivityCompetitionDetailBinding) viewDataBinding;
        // Injection fills viewModelFactory, which the ViewModelProvider calls below need, so it
        // must run first.
        MyApplication.Companion.getAppComponent(this).inject(this);
        Parcelable parcelableExtra = getIntent().getParcelableExtra("key_competition");
        competition = (Competition) parcelableExtra;
        // Creates the competition view model in this activity's store
        new ViewModelProvider(this, viewModelFactory).get(CompetitionDetailActivityViewModel.class);
        eventViewModel = new ViewModelProvider(this, viewModelFactory).get(EventSubscriptionViewModel.class);
        // Both observers are tied to this activity's lifecycle; only SUCCESS and ERROR are
        // handled, and any other status leaves the screen unchanged.
        eventViewModel.subscribeEventResponse().observe(this, response -> {
            if (response.getStatus() == Status.SUCCESS) {
                getCompetition().setHas_joined(true);
                showJoinedState();
            } else if (response.getStatus() == Status.ERROR) {
                Globals.toast(this, getString(R.string.something_went_wrong));
            }
        });
        eventViewModel.unSubscribeEventResponse().observe(this, response -> {
            if (response.getStatus() == Status.SUCCESS) {
                getCompetition().setHas_joined(false);
                showSubscribeState();
            } else if (response.getStatus() == Status.ERROR) {
                Globals.toast(this, getString(R.string.something_went_wrong));
            }
        });
        String banner = getCompetition().getBanner();
        ImageView bannerView = getBinding().banner;
        Globals.setImage(this, banner, bannerView);
        getBinding().tvDescription.setText(getCompetition().getDescription());
        // Requires at least three prizes, read in order as first, second and third; a shorter list
        // throws IndexOutOfBoundsException.
        getBinding().tvFirstPrize.setText(((Prize) getCompetition().getPrizes().get(0)).getTitle());
        getBinding().tvSecondPrize.setText(((Prize) getCompetition().getPrizes().get(1)).getTitle());
        getBinding().tvThirdPrize.setText(((Prize) getCompetition().getPrizes().get(2)).getTitle());
        getBinding().tvStartDate.setText(getCompetition().getFrom_date());
        getBinding().tvEndDate.setText(getCompetition().getTo_date());
        // Sets the initial state; after this point, only the two response observers change it.
        if (getCompetition().getHas_joined()) {
            showJoinedState();
        } else {
            showSubscribeState();
        }
    }

    public final ActivityCompetitionDetailBinding getBinding() {
        return binding;
    }

    public final Competition getCompetition() {
        return competition;
    }
}
