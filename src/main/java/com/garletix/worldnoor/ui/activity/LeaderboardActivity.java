package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.e8.t;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.hj.g;
import com.microsoft.clarity.il.q1;
import com.microsoft.clarity.il.u;
import com.microsoft.clarity.mj.i1;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.no.f;
import com.microsoft.clarity.qo.d;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one competition's leaderboard. The competition comes from the "key_competition_id" intent
 * extra.
 */
public final class LeaderboardActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public final String logTag = LeaderboardActivity.class.getSimpleName();
    public q1 viewModel;
    public i1 binding;
    /**
     * -1 means the extra was missing. It is still sent to the request, as the text "-1".
     */
    public int competitionId = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding bnd = e.d(this, R.layout.activity_leaderboard);
        k.f(bnd, "setContentView(this, R.l…out.activity_leaderboard)");
        binding = (i1) bnd;
        Context appContext = MyApplication.appContext;
        s appComponent = (s) MyApplication.AppHelper.getAppComponent(this);
        resources = o.a(appComponent.a_4);
        sharedPrefsHelper = appComponent.d.get();
        AppDatabase database = appComponent.e.get();
        f0 viewModelFactory = appComponent.a();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(q1.class);
        if (viewModel == null) {
            k.n("viewModel");
            throw null;
        }
        // The result observer is registered before the request below is started.
        viewModel.c.e(this, new com.microsoft.clarity.bk.s(1, this));
        // This must be read before the request is built, because the id goes into the call as a
        // string.
        competitionId = getIntent().getIntExtra("key_competition_id", -1);
        boolean utilFlag = r.a_4;
        if (r.y(this)) {
            Map<String, String> headers = new HashMap<>();
            // String.valueOf turns a null token into the text "null" rather than leaving the
            // header null.
            String token = String.valueOf(getSharedPrefsHelper().i());
            headers.put("token", token);
            q1 leaderboardViewModel = viewModel;
            if (leaderboardViewModel == null) {
                k.n("viewModel");
                throw null;
            }
            String competitionIdText = String.valueOf(competitionId);
            g repository = leaderboardViewModel.a;
            com.microsoft.clarity.qo.k request = repository.a_4.z2("application/json",
                    "Bearer YOUR_API_TOKEN", competitionIdText, headers)
                    .j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
            // The pipeline is assembled, then subscribed with the observer, and only then is the
            // observer handed to the view model's b.
            com.microsoft.clarity.e8.r subscribeAction = new com.microsoft.clarity.e8.r(4, leaderboardViewModel);
            com.microsoft.clarity.fo.e single = new d<>(request, subscribeAction);
            u successHandler = new u(leaderboardViewModel, 3);
            t errorHandler = new t(6, leaderboardViewModel);
            f observer = new f<>(successHandler, errorHandler);
            single.d(observer);
            leaderboardViewModel.b.b(observer);
        } else {
            // No request is made on this branch. Only the noInternet message is shown on the
            // content view.
            View parentLayout = findViewById(android.R.id.content);
            k.f(parentLayout, "findViewById(android.R.id.content)");
            String string = getString(R.string.noInternet);
            k.f(string, "getString(R.string.noInternet)");
            r.S(parentLayout, string);
        }
    }

    public final void onClick(View view) {
        k.g(view, "view");
        switch (view.getId()) {
        // Passes the same competition id on, so PointScoringActivity works on the same
        // competition. A missing id stays -1.
        case R.id.tvGetMorePoints:
            Intent intent = new Intent(this, (Class<?>) PointScoringActivity.class);
            intent.putExtra("key_competition_id", competitionId);
            startActivity(intent);
            break;
        }
    }
}
