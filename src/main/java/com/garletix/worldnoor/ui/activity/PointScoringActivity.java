package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.bk.i2;
import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.hj.g;
import com.microsoft.clarity.il.d;
import com.microsoft.clarity.il.w2;
import com.microsoft.clarity.mj.j2;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.no.f;
import com.microsoft.clarity.zj.y;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads data for the competition in "key_competition_id" through z1, and shows it via the observer
 * on viewModel.c.
 */
public final class PointScoringActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public j2 binding;
    public final String logTag = PointScoringActivity.class.getSimpleName();
    public w2 viewModel;
    public f0 viewModelFactory;
    /**
     * -1 when the extra is missing. It is passed to z1 as an int, whereas the leaderboard sends it
     * as text.
     */
    public int competitionId = -1;

    public final j2 getBinding() {
        j2 currentBinding = binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        k.n("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding boundData = e.d(this, R.layout.activity_point_scoring);
        k.f(boundData, "setContentView(this, R.l…t.activity_point_scoring)");
        binding = (j2) boundData;
        j2 currentBinding = binding;
        if (currentBinding != null) {
            // The click listener on N is attached before the component and view model exist.
            currentBinding.N.setOnClickListener(new y(1, this));
            String userId = String.valueOf(getSharedPrefsHelper().b());
            boolean utilFlag = r.a_4;
            // N is turned 180 degrees when r.x accepts the user id string. A null id reaches r.x
            // as "null".
            if (r.x(userId)) {
                j2 rotatedBinding = binding;
                if (rotatedBinding != null) {
                    rotatedBinding.N.setRotation(180.0f);
                } else {
                    k.n("binding");
                    throw null;
                }
            }
            Context appContext = MyApplication.appContext;
            s appComponent = (s) MyApplication.AppHelper.getAppComponent(this);
            resources = o.a(appComponent.a_4);
            sharedPrefsHelper = appComponent.d.get();
            AppDatabase database = appComponent.e.get();
            viewModelFactory = appComponent.a();
            // Read after injection and before the request, which sends it unchanged.
            competitionId = getIntent().getIntExtra("key_competition_id", -1);
            f0 viewModelFactory = this.viewModelFactory;
            if (viewModelFactory != null) {
                viewModel = new ViewModelProvider(this, viewModelFactory).get(w2.class);
                w2 pointsViewModel = viewModel;
                if (pointsViewModel != null) {
                    // The observer is registered before the request starts.
                    pointsViewModel.c.e(this, new i2(3, this));
                    if (r.y(this)) {
                        Map<String, String> headers = new HashMap<>();
                        String token = String.valueOf(getSharedPrefsHelper().i());
                        headers.put("token", token);
                        w2 viewModel = this.viewModel;
                        if (viewModel != null) {
                            g repository = viewModel.a;
                            com.microsoft.clarity.qo.k request = repository.a_4.z1("application/json",
                                    "Bearer YOUR_API_TOKEN", competitionId, headers)
                                    .j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
                            d subscribeAction = new d(viewModel, 7);
                            com.microsoft.clarity.fo.e single = new com.microsoft.clarity.qo.d<>(request, subscribeAction);
                            com.microsoft.clarity.il.e successHandler = new com.microsoft.clarity.il.e(viewModel, 7);
                            com.microsoft.clarity.bk.w2 errorHandler = new com.microsoft.clarity.bk.w2(8, viewModel);
                            f observer = new f<>(successHandler, errorHandler);
                            // The pipeline is subscribed first, and then the observer is handed to
                            // the view model's b.
                            single.d(observer);
                            viewModel.b.b(observer);
                        } else {
                            k.n("viewModel");
                            throw null;
                        }
                    } else {
                        // No request is made on this branch. Only the noInternet message is shown
                        // on the content view.
                        View parentLayout = findViewById(android.R.id.content);
                        k.f(parentLayout, "findViewById(android.R.id.content)");
                        String string = getString(R.string.noInternet);
                        k.f(string, "getString(R.string.noInternet)");
                        r.S(parentLayout, string);
                    }
                } else {
                    k.n("viewModel");
                    throw null;
                }
            } else {
                k.n("viewModelFactory");
                throw null;
            }
        } else {
            k.n("binding");
            throw null;
        }
    }
}
