package com.garletix.worldnoor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.e8.a0;
import com.microsoft.clarity.e8.g0;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.fo.e;
import com.microsoft.clarity.hj.g;
import com.microsoft.clarity.il.n0;
import com.microsoft.clarity.il.x;
import com.microsoft.clarity.mj.q;
import com.microsoft.clarity.mk.t1;
import com.microsoft.clarity.mk.u1;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.no.f;
import com.microsoft.clarity.qo.d;
import com.microsoft.clarity.wk.a4;
import com.microsoft.clarity.wk.b4;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.Competition;
import com.garletix.worldnoor.model.Prize;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;

/**
 * Shows the competition passed under "key_competition" and handles joining, leaving, the
 * leaderboard and the points page.
 */
public final class CompetitionDetailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public n0 eventViewModel;
    public Competition competition;
    public q binding;
    public f0 viewModelFactory;
    public final String className = CompetitionDetailActivity.class.getName();

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Shows Q and hides O, U and P. showJoinedState is the exact inverse, so the two must change
     * together to keep only one set visible.
     */
    public final void showSubscribeState() {
        getBinding().Q.setVisibility(View.VISIBLE);
        getBinding().O.setVisibility(View.GONE);
        getBinding().U.setVisibility(View.GONE);
        getBinding().P.setVisibility(View.GONE);
    }

    public final void showJoinedState() {
        getBinding().Q.setVisibility(View.GONE);
        getBinding().O.setVisibility(View.VISIBLE);
        getBinding().U.setVisibility(View.VISIBLE);
        getBinding().P.setVisibility(View.VISIBLE);
    }

    /**
     * Views whose ids are not listed fall to the default branch and do nothing.
     */
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeaderboard:
                {
                    Intent intent = new Intent(this, LeaderboardActivity.class);
                    // The competition id travels under "key_competition_id", the same key used for
                    // PointScoringActivity below.
                    intent.putExtra("key_competition_id", getCompetition().getId());
                    startActivity(intent);
                    break;
                }
            case R.id.btnSubscribe:
                {
                    // Leaving is only possible while the competition has not ended
                    if (!k.b(getCompetition().getHappening(), "ended")) {
                        // The leave and join branches build the same request shape. They differ
                        // only in the repository call (h1 versus i3) and in the handlers attached.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                        n0 viewModel = eventViewModel;
                        String competitionId = String.valueOf(getCompetition().getId());
                        g repository = viewModel.a;
                        com.microsoft.clarity.qo.k request = repository.a_4.h1("application/json",
                                "Bearer YOUR_API_TOKEN", competitionId, params)
                                .j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
                        com.microsoft.clarity.il.q subscribeHook = new com.microsoft.clarity.il.q(viewModel, 1);
                        e source = new d<>(request, subscribeHook);
                        com.microsoft.clarity.e8.f0 successHandler = new com.microsoft.clarity.e8.f0(2, viewModel);
                        g0 errorHandler = new g0(2, viewModel);
                        f observer = new f<>(successHandler, errorHandler);
                        source.d(observer);
                        viewModel.b.b(observer);
                        break;
                    }
                    // Reached when the check above fails; no request is sent in that case.
                    String message = getString(R.string.you_cannot_unsubscribe_from_an_event_which_has_ended);
                    r.P(this, message, null, false, 28);
                    break;
                }
            case R.id.subscribeBtn:
                {
                    // Joining is only possible when the caller allows it
                    if (getIntent().getBooleanExtra("key_should_allow_subscribe", true)) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                        n0 viewModel = eventViewModel;
                        String competitionId = String.valueOf(getCompetition().getId());
                        g repository = viewModel.a;
                        com.microsoft.clarity.qo.k request = repository.a_4.i3("application/json",
                                "Bearer YOUR_API_TOKEN", competitionId, params)
                                .j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
                        a4 subscribeHook = new a4(2, viewModel);
                        e source = new d<>(request, subscribeHook);
                        b4 successHandler = new b4(2, viewModel);
                        a0 errorHandler = new a0(2, viewModel);
                        f observer = new f<>(successHandler, errorHandler);
                        source.d(observer);
                        viewModel.b.b(observer);
                        break;
                    }
                    // Shown when the caller passed false; that case is reported as already
                    // subscribed.
                    String message = getString(R.string.you_are_already_subscribed_to_an_event);
                    r.P(this, message, null, false, 28);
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
        // The binding must be assigned here, before any getBinding call below.
        ViewDataBinding viewDataBinding = com.microsoft.clarity.c1.e.d(this, R.layout.activity_competition_detail);
        binding = (q) viewDataBinding;
        // Resources, preferences and the factory are taken from the app component before anything
        // uses them. viewModelFactory must be set before the providers below.
        s appComponent = (s) MyApplication.Companion.getAppComponent(this);
        resources = o.a(appComponent.a_4);
        sharedPrefsHelper = appComponent.d.get();
        AppDatabase database = appComponent.e.get();
        this.viewModelFactory = appComponent.a();
        // The competition extra is required: the rest of onCreate and every click branch
        // dereference it.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("key_competition");
        k.d(parcelableExtra);
        competition = (Competition) parcelableExtra;
        // Creates the competition view model in this activity's store
        new ViewModelProvider(this, viewModelFactory).get(x.class);
        // This uses the same factory and store as the line above, so a recreated activity gets the
        // existing view model back rather than a new one.
        eventViewModel = new ViewModelProvider(this, viewModelFactory).get(n0.class);
        eventViewModel.c.e(this, new t1(1, this));
        eventViewModel.d.e(this, new u1(1, this));
        String banner = getCompetition().getBanner();
        ImageView bannerView = getBinding().N;
        r.E(this, banner, bannerView);
        getBinding().R.setText(getCompetition().getDescription());
        // Requires at least three prizes. A shorter list throws here and the screen never finishes
        // creating.
        getBinding().T.setText(((Prize) getCompetition().getPrizes().get(0)).getTitle());
        getBinding().V.setText(((Prize) getCompetition().getPrizes().get(1)).getTitle());
        getBinding().X.setText(((Prize) getCompetition().getPrizes().get(2)).getTitle());
        // Dates are shown exactly as received, without formatting.
        getBinding().W.setText(getCompetition().getFrom_date());
        getBinding().S.setText(getCompetition().getTo_date());
        // The state is chosen once from has_joined. It changes afterwards only when
        // showJoinedState or showSubscribeState is called.
        if (getCompetition().getHas_joined()) {
            showJoinedState();
        } else {
            showSubscribeState();
        }
    }

    public final q getBinding() {
        return binding;
    }

    public final Competition getCompetition() {
        return competition;
    }
}
